package prirobex;

import android.app.Application;

public class App extends Application {

    /**
     * Set in onCreate and null until then. HtmlUtils.createUpdateHtml(String) reads it.
     */
    public static App instance;
    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

}
