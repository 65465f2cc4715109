/*
 * Routes the splash screen to the guide on first entry, to the login page when the repository
 * reports that login is needed, or else to the main page. All of these decisions read
 * UserRepository state, and the result goes to the SplashView held in mView.
 */
package agent.presenter;

import agent.mvp.contract.SplashPresenter;
import agent.mvp.contract.SplashView;

import com.yf.module_basetool.base.AbstractPresenter;
import com.yf.module_basetool.data.source.SchedulerProvider;
import com.yf.module_basetool.data.source.UserRepository;

import javax.inject.Inject;

/**
 * Description :	欢迎页相关业务逻辑
 */
public class GuidePresenter extends AbstractPresenter<SplashView> implements SplashPresenter {

    public UserRepository userRepository;

    @Inject
    public GuidePresenter(UserRepository userRepository, SchedulerProvider schedulerProvider){
        this.userRepository = userRepository;
    }

    public void checkLoginState() {//欢迎页进入主页的逻辑判断

        // With no attached view, the method returns before reading or changing any repository
        // state.
        if (mView == null) return;

        //1.是否首次进入-判断是否引导页
        if (userRepository.isFirstIntoApp()) {
            mView.startGuide();
            // The flag is cleared only after the guide starts, so a later call takes the login or
            // main-page branch instead.
            userRepository.setFirstIntoApp(false);
        } else {

            //2.是否需要重新登录
            if (userRepository.needReLogin()) {
                mView.startLoginPage();
            } else {
                //3.登录后进入主页，重新设置bugly Id
                userRepository.setBuglyId();
                mView.startMainPage();
            }
        }
    }
}
