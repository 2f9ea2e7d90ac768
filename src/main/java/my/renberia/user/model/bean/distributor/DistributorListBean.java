package my.renberia.user.model.bean.distributor;

import java.util.List;

/**
 * One page of the dealer list.
 */
public class DistributorListBean {
    private List<DistributorBean> data;

    public List<DistributorBean> getData() {
        return data;
    }
}
