/*
 * Stand-in for the app's native ffmpeg wrapper (ffmpeg.FfmpegExecutor, a JNI build of ffmpeg not
 * served by any registry): runs Debian's /usr/bin/ffmpeg with the same arguments instead, plus
 * ffmpeg's built-in mpeg4 video encoder before the output path, because with Debian's default
 * libx264 the app's amix merge keeps only the first audio frames.
 */
package ffmpeg;

import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public final class FfmpegExecutor {
    private FfmpegExecutor() {
    }

    /**
     * Runs ffmpeg with cmd's arguments (split on runs of whitespace, no quoting) plus -nostdin and
     * -c:v mpeg4 before the last argument, the output path; blocks until it ends and returns its
     * exit code: 0 is success. 1 if it could not be run.
     */
    public static int execute(String cmd) {
        List<String> args = new ArrayList<>();
        args.add("/usr/bin/ffmpeg");
        args.add("-nostdin");
        for (String arg : cmd.trim().split("\\s+")) {
            if (!arg.isEmpty()) args.add(arg);
        }
        args.addAll(args.size() - 1, List.of("-c:v", "mpeg4"));
        Process process = null;
        try {
            process = new ProcessBuilder(args).redirectErrorStream(true).start();
            // Its output is read to the end so a full pipe never stalls it.
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    Log.d("FfmpegExecutor", line);
                }
            }
            return process.waitFor();
        } catch (InterruptedException e) {
            process.destroy();
            Thread.currentThread().interrupt();
            return 1;
        } catch (Exception e) {
            Log.e("FfmpegExecutor", "ffmpeg could not be run", e);
            return 1;
        }
    }
}
