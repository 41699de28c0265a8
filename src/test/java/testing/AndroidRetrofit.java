package testing;

/**
 * Retrofit picks its platform once, by the VM name: on a device (Dalvik) it delivers callbacks on the
 * main thread, on Robolectric's JVM on OkHttp's threads. Every test that can load Retrofit calls this
 * first, so Retrofit behaves as on a device whichever test loads it.
 */
public final class AndroidRetrofit {
    private AndroidRetrofit() {
    }

    public static void select() throws ClassNotFoundException {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, AndroidRetrofit.class.getClassLoader());
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }
}
