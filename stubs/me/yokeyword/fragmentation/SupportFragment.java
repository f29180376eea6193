// Replacement for Fragmentation (not served): the base fragment the app's fragments extend.
package me.yokeyword.fragmentation;

import android.support.v4.app.Fragment;

/**
 * A support-library fragment. The app only overrides onCreateView, so nothing is added here.
 */
public class SupportFragment extends Fragment {
}
