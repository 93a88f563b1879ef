package app.selectedcontent;

import com.google.android.material.tabs.TabLayout;

import dev.quaritia.fullanizess.sthirteen.selectedcontent.SelectedContentFragment;

public final class NoOpTabListener implements h.f.b.d.c0.e_2.b {
    public static final NoOpTabListener INSTANCE = new NoOpTabListener();

    @Override
    public final void a(TabLayout.g_2 tab, int position) {
        int marker = SelectedContentFragment.initMarker;
    }
}
