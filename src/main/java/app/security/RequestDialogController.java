package app.security;

import androidx.fragment.app.Fragment;

/**
 * The request-details step the review step can hand its arguments to; its own screen is not in the tree.
 */
public class RequestDialogController extends Fragment {
}
