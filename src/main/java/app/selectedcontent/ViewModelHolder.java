/*
 * Holds one SelectedContentViewModel reference, fixed when the holder is constructed.
 */
package app.selectedcontent;

public final class ViewModelHolder {
    public final SelectedContentViewModel viewModel;

    public ViewModelHolder(SelectedContentViewModel selectedContentViewModel) {
        this.viewModel = selectedContentViewModel;
    }
}
