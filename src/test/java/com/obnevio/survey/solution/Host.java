package com.obnevio.survey.solution;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.obnevio.survey.solution.utils.AppConstant;

import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import standin.AccountServer;
import standin.MediaStoreProvider;

/**
 * The host's part of a phone for tests under Robolectric: the account server stand-in, started
 * before the app loads its addresses, and the MediaStore stand-in, registered for each test.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class Host {
    protected static AccountServer server;

    @BeforeClass
    public static void startAccountServer() throws IOException {
        server = AccountServer.start();
    }

    @Before
    public void registerMediaStore() throws ReflectiveOperationException {
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        // the app's folder on the phone's storage, which each test here gets anew
        new File(AppConstant.App_Storage_Path).mkdirs();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // one shared volume, as on a phone: Robolectric keeps its public folders apart
        ShadowEnvironment.setExternalStorageDirectory(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getParentFile().toPath());
        // a new process: AppController's start fills this static list once per process
        AppConstant.listOfCollumn.clear();
        AppConstant.setListOfCollumn();
        // and FileProvider keeps the folders it resolved in a static cache
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /** Lets the main looper run for the given time, as the phone's clock would. */
    protected static void waitFor(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /** Runs the main looper until the condition holds, as replies from the server land on it. */
    protected static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("the awaited reply never came");
        }
    }

    /** The text of the message dialog shown last, or null. */
    protected static String shownMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView title = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(R.id.tvTitle);
        return title == null ? null : title.getText().toString();
    }

    /** Starts the activity that the given one has asked for, as the phone would. */
    protected static Activity launchNext(Activity from) throws ClassNotFoundException {
        Intent next = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                .setup().get();
    }

    /** A file in the phone's Download folder, as a file picker hands it over. */
    protected static Uri downloaded(String name, byte[] content) throws IOException {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, "Download");
        Uri uri = resolver.insert(MediaStore.Files.getContentUri("external"), values);
        try (OutputStream out = resolver.openOutputStream(uri)) {
            out.write(content);
        }
        return uri;
    }

    /** An .xls workbook whose first sheet holds these rows. */
    protected static byte[] workbook(String[]... rows) throws IOException {
        HSSFWorkbook book = new HSSFWorkbook();
        book.createSheet("CodeX");
        for (int r = 0; r < rows.length; r++) {
            HSSFRow row = book.getSheetAt(0).createRow(r);
            for (int c = 0; c < rows[r].length; c++) {
                row.createCell(c).setCellValue(rows[r][c]);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        book.write(out);
        return out.toByteArray();
    }

    /** Draws the activity's window into a PNG file. */
    protected static File screenshot(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
