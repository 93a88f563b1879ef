package app.selectedcontent;

import android.view.View;

/**
 * The position is fixed when the listener is built, so each row needs its own instance.
 */
public final class FileSelectListener implements View.OnClickListener {
    public final j.n.b.l fileSelected;
    public final int position;

    @Override
    public final void onClick(View view) {
        j.n.b.l fileSelected = this.fileSelected;
        int position = this.position;
        fileSelected.d(position);
    }

    public FileSelectListener(j.n.b.l fileSelected, int position) {
        this.fileSelected = fileSelected;
        this.position = position;
    }
}
