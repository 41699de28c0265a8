package ir.normetix.special.dastine;

/**
 * The computer connection chosen as Wi-Fi: the same card session as UsbActivity (the computer reaches
 * the phone's loopback port through a forwarded connection).
 */
public class WifiActivity extends UsbActivity {
}
