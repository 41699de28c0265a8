/*
 * Forwards every click on the view it is attached to to IdinActivity.onClickNfc, passing the
 * clicked view unchanged.
 */
package ir.normetix.special.dastine;

import android.view.View;

class NfcClickListener implements View.OnClickListener {

    final IdinActivity idinActivity_local;

    NfcClickListener(IdinActivity idinActivity_that) {
        idinActivity_local = idinActivity_that;
    }

    @Override
    public void onClick(View v) {

        idinActivity_local.onClickNfc(v);

    }
}
