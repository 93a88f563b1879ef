/*
 * Click handler that reports a fixed list position to a Kotlin callback. The int is boxed to an
 * Integer when passed to invoke, and the callback's return value is discarded.
 */
package app.selectedcontent;

import android.view.View;

public final class FileSelectListener implements View.OnClickListener {
    public final kotlin.jvm.functions.Function1 fileSelected;
    public final int position;

    @Override
    public final void onClick(View view) {
        kotlin.jvm.functions.Function1 fileSelected = this.fileSelected;
        int position = this.position;
        fileSelected.invoke(position);
    }

    public FileSelectListener(kotlin.jvm.functions.Function1 fileSelected, int position) {
        this.fileSelected = fileSelected;
        this.position = position;
    }
}
