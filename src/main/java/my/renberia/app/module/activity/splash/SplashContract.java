/*
 * The splash screen's view and presenter pair; the view offers toMain and navigateToGuide as its
 * two ways forward.
 */
package my.renberia.app.module.activity.splash;

import com.component.base.base.IPresenter;

public interface SplashContract {
    interface View {
        void setPresenter(Presenter presenter);

        void toMain();

        void navigateToGuide();
    }

    interface Presenter extends IPresenter {
        void start();
    }
}
