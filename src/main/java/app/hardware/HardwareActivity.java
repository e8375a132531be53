package app.hardware;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

/** Launcher that hosts HardwareFragment, giving it the context field its onCreateView reads. */
public final class HardwareActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HardwareFragment fragment = new HardwareFragment();
        // Set before the commit, since onCreateView reads this field as soon as the fragment is
        // added.
        fragment.context = this;
        // commitNow adds the fragment at once, so its views exist when onCreate returns.
        getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }
}
