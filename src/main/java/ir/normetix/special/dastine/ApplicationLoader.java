package ir.normetix.special.dastine;

import android.app.Application;

import ir.co.quaberex.dastinemodule.App;

public class ApplicationLoader extends Application {

        @Override
        public void onCreate() {
            super.onCreate();
            new App();
        }
}
