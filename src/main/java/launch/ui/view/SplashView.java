package launch.ui.view;

/**
 * Splash countdown callbacks of the welcome screen.
 */
public interface SplashView {
    void onCountdownTick(int secondsLeft);

    void onCountdownEnd(int code);
}
