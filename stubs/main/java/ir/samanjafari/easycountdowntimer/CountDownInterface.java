// Stands in for ir.samanjafari.easycountdowntimer (CountDownInterface), which is not served.
package ir.samanjafari.easycountdowntimer;

public interface CountDownInterface {
    void onTick(long time);

    void onFinish();
}
