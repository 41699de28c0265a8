package app.security;

import android.view.View;

class SubmitClickListener implements View.OnClickListener {
    final CredentialsFragment owner;

    SubmitClickListener(CredentialsFragment credentialsFragment) {
        this.owner = credentialsFragment;
    }

    @Override
    public void onClick(View view) {
        this.owner.submit();
    }
}
