/*
 * Application subclass whose creation step only delegates to its parent App class.
 */
package ir.normetix.special.dastine;

import ir.co.quaberex.dastinemodule.App;

public class ApplicationLoader extends App {

        @Override
        public void onCreate() {
            super.onCreate();
        }
}
