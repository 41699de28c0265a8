package app.security;

import android.view.View;

class ActionClickListener implements View.OnClickListener {
    final CredentialsFragment owner;

    ActionClickListener(CredentialsFragment credentialsFragment) {
        this.owner = credentialsFragment;
    }

    @Override
    public void onClick(View view) {
        this.owner.handleAction();
    }
}
