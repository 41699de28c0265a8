package app.security;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

/**
 * Switch case indices by CircularProgressBar.O00000o0 ordinal.
 */
public final class ProgressDirectionMap {
    public static final int[] $SwitchMap$com$mikhaellopez$circularprogressbar$CircularProgressBar$O00000o0 = new int[CircularProgressBar.O00000o0.values().length];

    static {
        $SwitchMap$com$mikhaellopez$circularprogressbar$CircularProgressBar$O00000o0[CircularProgressBar.O00000o0.LEFT_TO_RIGHT.ordinal()] = 1;
        $SwitchMap$com$mikhaellopez$circularprogressbar$CircularProgressBar$O00000o0[CircularProgressBar.O00000o0.RIGHT_TO_LEFT.ordinal()] = 2;
        $SwitchMap$com$mikhaellopez$circularprogressbar$CircularProgressBar$O00000o0[CircularProgressBar.O00000o0.TOP_TO_BOTTOM.ordinal()] = 3;
        $SwitchMap$com$mikhaellopez$circularprogressbar$CircularProgressBar$O00000o0[CircularProgressBar.O00000o0.BOTTOM_TO_END.ordinal()] = 4;
    }
}
