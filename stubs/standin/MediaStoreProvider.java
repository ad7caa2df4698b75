// Stand-in for the phone's MediaStore provider (authority "media"), which Robolectric lacks. The
// test harness registers it; the app's manifest does not declare it. It is backed by the files
// of the shared storage volume, the folder that holds Documents and the other public folders.
package standin;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Files and folders by relative path, each known by the id it got when first seen. */
public class MediaStoreProvider extends ContentProvider {
    private static final String[] COLUMNS = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.RELATIVE_PATH, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.SIZE,
            MediaStore.MediaColumns.MIME_TYPE};
    private final List<File> files = new ArrayList<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    /** The volume's root; Robolectric keeps its public folders apart from its other external files. */
    private static File root() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getParentFile();
    }

    private static String folderOf(String relativePath) {
        return relativePath.endsWith("/") ? relativePath : relativePath + "/";
    }

    private Uri uriOf(File file) {
        int id = files.indexOf(file);
        if (id < 0) {
            files.add(file);
            id = files.size() - 1;
        }
        return ContentUris.withAppendedId(MediaStore.Files.getContentUri("external"), id + 1);
    }

    private File fileOf(Uri uri) throws FileNotFoundException {
        try {
            return files.get((int) ContentUris.parseId(uri) - 1);
        } catch (RuntimeException e) {
            throw new FileNotFoundException(uri.toString());
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        String relativePath = values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH);
        File folder = relativePath == null ? root() : new File(root(), folderOf(relativePath));
        folder.mkdirs();
        String name = values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME);
        if (name == null) {
            return uriOf(folder);
        }
        File file = new File(folder, name);
        try {
            file.createNewFile();
        } catch (IOException e) {
            return null;
        }
        return uriOf(file);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(COLUMNS);
        List<File> rows = new ArrayList<>();
        if (uri.getLastPathSegment() != null && uri.getLastPathSegment().matches("\\d+")) {
            try {
                rows.add(fileOf(uri));
            } catch (FileNotFoundException e) {
                return cursor;
            }
        } else if (selectionArgs != null && selectionArgs.length > 0) {
            File[] listed = new File(root(), folderOf(selectionArgs[0])).listFiles(File::isFile);
            if (listed != null) {
                Arrays.sort(listed);
                rows.addAll(Arrays.asList(listed));
            }
        }
        for (File file : rows) {
            String relative = root().toPath().relativize(file.getParentFile().toPath()).toString() + "/";
            cursor.addRow(new Object[]{ContentUris.parseId(uriOf(file)), file.getName(), relative,
                    file.getAbsolutePath(), file.length(), mimeOf(file)});
        }
        return cursor;
    }

    private static String mimeOf(File file) {
        String name = file.getName();
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(name.lastIndexOf('.') + 1));
        return type == null ? "application/octet-stream" : type;
    }

    @Override
    public String getType(Uri uri) {
        try {
            return mimeOf(fileOf(uri));
        } catch (FileNotFoundException e) {
            return null;
        }
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        try {
            return fileOf(uri).delete() ? 1 : 0;
        } catch (FileNotFoundException e) {
            return 0;
        }
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Always changes nothing and returns 0, where MediaStore applies the given values to the
        // row.
        return 0;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        File file = fileOf(uri);
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }
}
