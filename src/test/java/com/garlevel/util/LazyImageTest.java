/*
 * Checks, under a headless phone emulator, the sizes and corner pixel of stretched images, and the
 * failure on a missing resource.
 */
package com.garlevel.util;

import static org.junit.Assert.*;
import org.junit.*;

public class LazyImageTest {

	@BeforeClass
	public static void startPhone() {
		org.microemu.app.Headless.main(new String[0]);
	}

	@Test
	public void loadsStretchedImage() {
		int[] corner = new int[1];
		for(byte mode = 0; mode < 4; mode++) {
			LazyImage lazy = new LazyImage("/sprite.png", mode);
			lazy.load();
			// Odd modes expect width 176 and modes 2 and 3 expect height 220, so mode 3 expects
			// 176 by 220.
			int w = mode % 2 > 0 ? 176 : 2, h = mode > 1 ? 220 : 2;
			assertEquals(w, lazy.getImage().getWidth());
			assertEquals(h, lazy.getImage().getHeight());
			lazy.getImage().getRGB(corner, 0, 1, w - 1, h - 1, 1, 1);
			assertEquals(0x80FFFF00, corner[0]);
		}
	}

	@Test
	public void refusesMissingImage() {
		LazyImage lazy = new LazyImage("/none.png", (byte)0);
		lazy.load();
		// The failure comes when the image is read, not at load.
		assertThrows(RuntimeException.class, lazy::getImage);
	}
}
