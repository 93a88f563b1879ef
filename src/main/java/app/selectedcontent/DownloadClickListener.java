/*
 * Click handler for the selected mod's action button that moves it through the download steps held
 * in the fragment's download model. It first checks storage permission, then reads the model's
 * current step. Step 0 or an unknown step opens the file selection dialog. The unpack and install
 * steps show an ad and a progress dialog, then launch the matching coroutine. The done step hands
 * the chosen file to another app through a content URI.
 */
package app.selectedcontent;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.webkit.MimeTypeMap;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;

import app.ads2.AdManager;

import dev.quaritia.fullanizess.sthirteen.data.content.AddonFile;
import dev.quaritia.fullanizess.sthirteen.data.content.ModContent;
import dev.quaritia.fullanizess.sthirteen.selectedcontent.SelectedContentFragment;

import java.io.File;
import java.util.Arrays;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.SupervisorKt;

public final class DownloadClickListener implements View.OnClickListener {
    public final SelectedContentFragment fragment;
    public final ModContent selectedMod;

    @Override
    public final void onClick(View view) {
        SelectedContentFragment fragment = this.fragment;
        ModContent selectedMod = this.selectedMod;
        int permissionsGranted;
        // checkSelfPermission returns 0 when a permission is granted, so permissions are requested
        // only when both write and read are denied. Holding either one counts as granted.
        if (ContextCompat.checkSelfPermission(fragment.requireContext(), "android.permission.WRITE_EXTERNAL_STORAGE") != 0
                && ContextCompat.checkSelfPermission(fragment.requireContext(), "android.permission.READ_EXTERNAL_STORAGE") != 0) {
            Activity activity = fragment.requireActivity();
            String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
            // Validates the request array before sending it. Both entries are non-empty literals,
            // so the exception is not reached.
            for (int index = 0; index < 2; index++) {
                if (TextUtils.isEmpty(permissions[index])) {
                    throw new IllegalArgumentException("Permission request for permissions "
                            + Arrays.toString(permissions) + " must not contain null or empty values");
                }
            }
            if (Build.VERSION.SDK_INT >= 23) {
                // Request code 1 is the value the activity's permission result callback receives.
                activity.requestPermissions(permissions, 1);
            } else {
                ActivityCompat.requestPermissions(activity, permissions, 1);
            }
            // A zero flag ends this click here, so after granting the user has to tap again to
            // continue.
            permissionsGranted = 0;
        } else {
            permissionsGranted = 1;
        }
        if (permissionsGranted != 0) {
            // Current value of the state LiveData, or null while it is still unset
            Object stateValue = fragment.getDownloadModel().getResult().getValue();
            Integer state = (Integer) stateValue;
            // A null state, meaning the LiveData has never been set, makes the click do nothing.
            if (state != null) {
                if (state.intValue() == 0) {
                    fragment.showSelectDialog(selectedMod);
                } else {
                    int stateUnpack = fragment.getDownloadModel().getSTEP_INSTALL();
                    // When the state equals STEP_INSTALL the unpack coroutine runs. When it equals
                    // STEP_UNPACK, below, the install coroutine runs instead.
                    if (state.intValue() == stateUnpack) {
                        FragmentActivity activity = fragment.requireActivity();
                        AdManager.showAdByState(activity);
                        fragment.showProcessDialog(selectedMod);
                        SelectedContentViewModel viewModel = fragment.getDownloadModel();
                        // A fresh SupervisorJob is stored on the view model before launch and
                        // passed as the context. The coroutine therefore becomes a child of that
                        // stored job rather than of the scope's own job.
                        viewModel.setJob(SupervisorKt.SupervisorJob(null));
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.getJob(), CoroutineStart.DEFAULT, (scope, continuation) -> new UnpackFileCoroutine(viewModel).run(continuation));
                    } else {
                        int stateInstall = fragment.getDownloadModel().getSTEP_UNPACK();
                        if (state.intValue() == stateInstall) {
                            FragmentActivity activity = fragment.requireActivity();
                            AdManager.showAdByState(activity);
                            fragment.showProcessDialog(selectedMod);
                            SelectedContentViewModel viewModel = fragment.getDownloadModel();
                            viewModel.setJob(SupervisorKt.SupervisorJob(null));
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.getJob(), CoroutineStart.DEFAULT, (scope, continuation) -> new InstallFileCoroutine(viewModel).run(continuation));
                        } else {
                            int stateStartGame = fragment.getDownloadModel().getSTEP_DONE();
                            if (state.intValue() == stateStartGame) {
                                AddonFile selectedFile = fragment.getDownloadModel().getSelectedFile();
                                // Without a selected file, the done step does nothing.
                                if (selectedFile != null) {
                                    String fileName = selectedFile.getFileName();
                                    int slashIndex = fileName.lastIndexOf("/");
                                    if (slashIndex != -1) {
                                        fileName.substring(slashIndex + 1, fileName.length());
                                    }
                                    // Share the downloaded file with Minecraft
                                    Intent intent = new Intent("android.intent.action.VIEW");
                                    Context context = fragment.requireContext();
                                    // The file is looked up in the app's external Downloads
                                    // directory under the stored file name.
                                    File file = new File(fragment.requireContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                                            fileName);
                                    // FileProvider throws IllegalArgumentException if the file
                                    // lies outside the paths configured for this authority.
                                    Uri uri = FileProvider.getUriForFile(context, "incusk.houses.provider", file);
                                    intent.setType(".mcpack");
                                    // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the
                                    // receiving app read the content URI.
                                    intent.addFlags(1);
                                    intent.putExtra("android.intent.extra.STREAM", uri);
                                    // The MIME type comes from the URI's extension. When the map
                                    // knows no type for that extension, text/plain is used
                                    // instead.
                                    String mimeTypeFromExtension = MimeTypeMap.getSingleton()
                                            .getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()));
                                    intent.setDataAndType(uri,
                                            mimeTypeFromExtension == null ? "text/plain" : mimeTypeFromExtension);
                                    // setPackage limits the chooser to the one target package.
                                    intent.setPackage("com.mojang.minecraftpe");
                                    fragment.requireContext().startActivity(Intent.createChooser(intent, "Open with"));
                                }
                            } else {
                                // Any other state value also reopens the selection dialog.
                                fragment.showSelectDialog(selectedMod);
                            }
                        }
                    }
                }
            }
        }
    }

    public DownloadClickListener(SelectedContentFragment selectedContentFragment, ModContent modContent) {
        this.fragment = selectedContentFragment;
        this.selectedMod = modContent;
    }
}
