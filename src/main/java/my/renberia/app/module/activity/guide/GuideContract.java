/*
 * The guide screen's view and presenter pair: the view receives its presenter, and both expose
 * start.
 */
package my.renberia.app.module.activity.guide;

import com.component.base.base.IPresenter;

public interface GuideContract {
    interface View {
        void setPresenter(Presenter presenter);

        void start();
    }

    interface Presenter extends IPresenter {
        void start();
    }
}
