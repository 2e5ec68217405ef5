package com.selraren.cn.make;

public class MakeVideoTest {
    static int probeMs(String src) {
        try {
            Process p = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", src).start();
            String out = new String(p.getInputStream().readAllBytes()).trim();
            p.waitFor();
            return (int) (Double.parseDouble(out) * 1000);
        } catch (Exception e) {
            throw new RuntimeException(src, e);
        }
    }
}
