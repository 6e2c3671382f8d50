/*
 * Lets the user browse external storage one directory at a time, either picking one file that
 * passes the extension filter or, in selection mode, marking several files to share through a
 * chooser. Navigation lives in the static navigationState: directoryStack holds the open
 * directories with the current one last, and FileManagerLauncher sets fileSource. Listings arrive
 * through displayCallback, which refills the adapter and enables back handling only while a parent
 * directory remains. A picked file goes to every entry of fileObservers. A long press toggles
 * selection mode and the send button together.
 */
package app.files.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.Button;

import androidx.activity.OnBackPressedCallback;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.core.files.LayoutResources;
import app.resources.ViewIds;
import app.file.custom.CustomFile;
import app.filebrowser.FileExplorer;
import app.files.model.ExtensionFilter;
import app.files.adapter.FileListAdapter;
import app.files.adapter.OnFileClickListener;
import app.files.adapter.OnFileLongClickListener;
import app.util.text.TextBuilder;

import java.io.File;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public final class FileManagerFragment extends Fragment implements OnFileClickListener, OnFileLongClickListener, View.OnClickListener {
    public static final FileManagerFragment defaultInstance = null;
    public static final FileExplorer navigationState = new FileExplorer();
    public static ArrayList<h.a.a<File>> fileObservers = new ArrayList<>();
    public HashMap<Integer, View> viewCache;
    /**
     * Built with a null list and defaults 4, so the adapter starts with its own empty list, which
     * onFilesLoaded refills.
     */
    public final FileListAdapter adapter = new FileListAdapter(this, this, null, 4);
    /**
     * Handles back presses in two ways: it leaves selection mode, or it moves to the parent
     * directory.
     */
    public final OnBackPressedCallback backCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            FileManagerFragment fragment = FileManagerFragment.this;
            FileListAdapter adapter = fragment.adapter;
            // In selection mode, back only leaves that mode, clearing all pressed flags and
            // flipping the send button back; the directory does not change.
            if (adapter.selectionMode) {
                adapter.setSelectionMode(false);
                FileManagerFragment.this.updateSendButton();
            } else {
                // Go one directory up; stop handling back presses once the root is reached
                boolean canGoBack;
                if (navigationState.directoryStack.size() > 1) {
                    navigationState.directoryStack.removeLast();
                    navigationState.showFiles();
                    // Example: with the stack [storage root, Download] the pop leaves one entry,
                    // so canGoBack is false and the callback is disabled, letting the next back
                    // press reach the activity.
                    canGoBack = navigationState.directoryStack.size() > 1;
                } else {
                    canGoBack = false;
                }
                if (!canGoBack) {
                    fragment.backCallback.setEnabled(false);
                }
            }
        }
    };
    public final FileExplorer.FileListCallback displayCallback = new FileExplorer.FileListCallback() {
        @Override
        public void onFileSelected(File file) {
            // Passes the chosen file to each entry in fileObservers by calling its a method.
            for (h.a.a<File> observer : fileObservers) {
                observer.a(file);
            }
        }

        @Override
        public void onFilesLoaded(CustomFile[] files) {
            FileListAdapter adapter = FileManagerFragment.this.adapter;
            adapter.files.clear();
            adapter.files.addAll(Arrays.asList(files));
            adapter.notifyDataSetChanged();
            // Example: a stack of one directory disables back handling, and two or more enable it.
            FileManagerFragment.this.backCallback.setEnabled(navigationState.directoryStack.size() > 1);
        }
    };

    /**
     * Flips the send button between 0 (View.VISIBLE) and 8 (View.GONE) without reading
     * selectionMode, so each selection-mode change must be paired with one call to keep the two in
     * step.
     */
    public final void updateSendButton() {
        Button sendButton = (Button) this.findCachedView(ViewIds.sendButton);
        int visibility;
        if (sendButton.getVisibility() != 0) {
            Button button = (Button) this.findCachedView(ViewIds.sendButton);
            visibility = 0;
            button.setVisibility(visibility);
        } else {
            Button button = (Button) this.findCachedView(ViewIds.sendButton);
            visibility = 8;
            button.setVisibility(visibility);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutResources.file_manager_fragment, container, false);
    }

    @Override
    public void onFileClick(File file) {
        FileListAdapter adapter = this.adapter;
        if (adapter.selectionMode) {
            // In selection mode a tap only toggles pressed on the first matching entry that is a
            // file; taps on directories or on files not in the list change nothing and never
            // navigate.
            for (CustomFile customFile : adapter.files) {
                if (Objects.equals(customFile.file, file) && !customFile.file.isDirectory()) {
                    customFile.pressed = !customFile.pressed;
                    adapter.notifyDataSetChanged();
                    return;
                }
            }
            return;
        }

        FileExplorer explorer = navigationState;
        boolean directory = file.isDirectory();
        if (directory) {
            // listFiles returns null for a directory that cannot be read, so such a directory is
            // not entered.
            if (file.listFiles() != null) {
                explorer.directoryStack.add(file);
                explorer.showFiles();
            }
        } else if (!directory) {
            // A file is accepted when no extensions are set or its name matches one of them
            ExtensionFilter fileSource = explorer.fileSource;
            List<String> extensions = fileSource.extensions;
            File acceptedFile;
            if (extensions == null || extensions.isEmpty()) {
                acceptedFile = file;
            } else {
                acceptedFile = null;
                for (String extension : extensions) {
                    String name = file.getName();
                    // The extension is matched as a case-sensitive suffix of the name, because
                    // ignoreCase is false: with extensions ["pdf"], report.pdf is accepted and
                    // report.PDF is not.
                    if (kotlin.text.StringsKt.endsWith(name, extension, false)) {
                        acceptedFile = file;
                        break;
                    }
                }
            }
            if (acceptedFile != null) {
                explorer.displayingFilesCallBack.onFileSelected(file);
            }
        }
    }

    @Override
    public boolean onFileLongClick(File file) {
        // Each long press flips selection mode whatever row is pressed, and the send button flips
        // with it; returning true marks the press as handled, so no tap follows it.
        this.adapter.setSelectionMode(!this.adapter.selectionMode);
        this.updateSendButton();
        return true;
    }

    public View findCachedView(int id) {
        // Created lazily; onDestroyView() empties it so views from a destroyed layout are not returned.
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }

        View view = this.viewCache.get(id);
        // A null lookup result is stored as null too, but because get then returns null, the next
        // call searches again.
        if (view == null) {
            View root = this.getView();
            // Returns null without caching anything when there is no view yet.
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
        // The shared callback is cleared only if it is still this fragment's, so one set by
        // another instance stays in place.
        if (navigationState.displayingFilesCallBack == this.displayCallback) {
            navigationState.displayingFilesCallBack = null;
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Save the path of every open directory
        ArrayList<String> paths = new ArrayList<>();
        // Paths are stored from the bottom of the stack up to the current directory, which is the
        // order onViewCreated rebuilds them in.
        for (File file : navigationState.directoryStack) {
            paths.add(file.getAbsolutePath());
        }

        outState.putStringArrayList("Расположение файлов", paths);
    }

    @Override
    public void onClick(View it) {
        // Only the send button is handled; any other view, or a null view, does nothing.
        if (it != null && it.getId() == ViewIds.sendButton) {
            Activity activity = this.requireActivity();
            FileListAdapter adapter = this.adapter;
            ArrayList<File> filesToSend = new ArrayList<>();
            for (CustomFile customFile : adapter.files) {
                if (customFile.pressed) {
                    filesToSend.add(customFile.file);
                }
            }
            if (filesToSend.isEmpty()) {
                return;
            }

            Context context = this.requireContext();
            Intent intent = TextBuilder.newIntent("android.intent.action.SEND_MULTIPLE");
            ArrayList uris = new ArrayList<>();
            for (File f : filesToSend) {
                // Each file becomes a content URI through FileProvider using the authority given
                // here, which must match a provider the app declares.
                uris.add(FileProvider.getUriForFile(context, "com.zendezo.provider", f));
            }

            intent.putParcelableArrayListExtra("android.intent.extra.STREAM", uris);
            MimeTypeMap singleton = MimeTypeMap.getSingleton();
            String name = filesToSend.get(0).getName();
            // The MIME type comes from the first selected file only: for a.pdf, substringAfterLast
            // gives pdf, and a name without a dot gives the empty default.
            intent.setType(singleton.getMimeTypeFromExtension(kotlin.text.StringsKt.substringAfterLast(name, '.', "")));
            activity.startActivity(Intent.createChooser(intent, "Выберите способ отправки"));
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Set before any listing so that onFilesLoaded calls reach this fragment's adapter.
        navigationState.displayingFilesCallBack = this.displayCallback;
        RecyclerView filesList = (RecyclerView) this.findCachedView(ViewIds.filesList);
        filesList.setAdapter(this.adapter);
        // The saved stack replaces the shared one before the listing below, so the list matches it.
        if (savedInstanceState != null) {
            ArrayList<String> savedAddresses = savedInstanceState.getStringArrayList("Расположение файлов");
            if (savedAddresses != null) {
                ArrayDeque<File> directories = new ArrayDeque<>();
                for (String address : savedAddresses) {
                    directories.add(new File(address));
                }
                navigationState.directoryStack = directories;
            }
        }
        FileExplorer explorer = navigationState;
        if (explorer.directoryStack.isEmpty()) {
            // Start at the root of external storage
            ArrayDeque<File> stack = explorer.directoryStack;
            File[] files;
            // The value "mounted" equals Environment.MEDIA_MOUNTED; when storage is not mounted
            // nothing is listed and the list stays empty.
            if (Objects.equals(Environment.getExternalStorageState(), "mounted")) {
                stack.add(Environment.getExternalStorageDirectory());
                Log.d("DEBUG", stack.getLast().getAbsolutePath());
                files = stack.getLast().listFiles();
            } else {
                files = null;
            }
            if (files != null) {
                explorer.displayingFilesCallBack.onFilesLoaded(explorer.toCustomFiles(files));
            }
        } else {
            // A non-empty stack, whether restored or left by an earlier instance because
            // navigationState is static, is listed through showFiles instead.
            explorer.showFiles();
        }

        Button sendButton = (Button) this.findCachedView(ViewIds.sendButton);
        sendButton.setOnClickListener(this);

        // Register the back callback with the activity's back dispatcher
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), this.backCallback);
    }
}
