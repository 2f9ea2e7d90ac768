/*
 * Pairs a workflow id with a workflow name, both as strings, so the sample's numeric id 1 is held
 * as text.
 */
package my.renberia.order.model.bean.my;

public class WorkflowInfoBean {
    /**
     * workflow_id : 1
     * workflow_name : basic
     */

    private String workflow_id;
    /**
     * Name is free text, as with the sample value basic.
     */
    private String workflow_name;


    public String getWorkflow_id() {
        return workflow_id;
    }


    public String getWorkflow_name() {
        return workflow_name;
    }


    public void setWorkflow_id(String workflow_id) {
        this.workflow_id = workflow_id;
    }

    public void setWorkflow_name(String workflow_name) {
        this.workflow_name = workflow_name;
    }


}
