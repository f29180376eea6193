package app.modules.common.http.observer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import okhttp3.ResponseBody;

/**
 * Saves a downloaded body to the file path + name, reporting progress while it writes. The
 * callbacks run on the thread that delivers the body, so the writing should not be on the main
 * thread.
 */
public abstract class DownloadObserver<T extends ResponseBody> implements Observer<T> {

    public final String path;
    public final String name;

    public DownloadObserver(String path, String name) {
        this.path = path;
        this.name = name;
    }

    /**
     * Called once the whole body is in the file.
     */
    public abstract void onSuccess(ResponseBody responseBody, String path, String name);

    /**
     * totalBytes is -1 when the server sends no length.
     */
    public abstract void onProgress(long currentBytes, long totalBytes);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T body) {
        try {
            // If the write fails, the error goes to this observer's onError and onSuccess is
            // skipped. The file may be left partly written.
            save(body);
        } catch (IOException e) {
            onError(e);
            return;
        }
        onSuccess(body, path, name);
    }

    @Override
    public void onComplete() {
    }

    private void save(ResponseBody body) throws IOException {
        File file = new File(path + name);
        File dir = file.getParentFile();
        // Only a missing directory that mkdirs can't create is an error. A name with no parent
        // directory passes.
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create directory " + dir);
        }
        // -1 when the length is unknown, and passed to onProgress unchanged.
        long total = body.contentLength();
        long current = 0;
        byte[] buffer = new byte[8192];
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                current += read;
                // Called once per chunk of at most 8192 bytes. For example, a 20000-byte body can
                // report 8192, 16384 and 20000.
                onProgress(current, total);
            }
        }
    }
}
