package memory;

import com.facebook.imagepipeline.memory.BitmapCounter;

public final class MemorySizes {
	public static final int memorySize;
	public static int maxBitmapCount;
	public static volatile BitmapCounter bitmapCounter;

	static {
		// maxMemory is capped at Integer.MAX_VALUE. A 256 MB heap gives 192 MB, and a 16 MB heap
		// gives 8 MB.
		int size = (int) Math.min(Runtime.getRuntime().maxMemory(), (long) Integer.MAX_VALUE);
		// Three quarters of the heap above 16 MB, half of it otherwise.
		memorySize = size > 16L * 1024 * 1024
		             ? size / 4 * 3
		             : size / 2;
		maxBitmapCount = 128 * 3;
	}
}
