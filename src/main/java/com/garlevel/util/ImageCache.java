/*
 * Keeps one shared table of images indexed by an unsigned byte, and loads image resources resized
 * by nearest-pixel sampling.
 */
package com.garlevel.util;

import javax.microedition.lcdui.Image;

public final class ImageCache {

	private static final ImageCache instance = new ImageCache();

	// One slot per byte value
	private Image[] images = new Image[256];

	public static ImageCache getInstance() {
		return instance;
	}

	public final Image getImage(byte index) {
		// Masking maps negative bytes to 128..255, so (byte)-1 reads slot 255.
		return images[index & 0xFF];
	}

	public final void setImage(byte index, Image image) {
		images[index & 0xFF] = image;
	}

	// Stretches by nearest pixel, -1 keeping its own size; null if unreadable
	public static Image loadImage(String path, int width, int height) {
		Image image;
		try {
			image = Image.createImage(path);
		} catch (Exception e) {
			return null;
		}
		int w = image.getWidth(), h = image.getHeight();
		if(width == -1) width = w;
		if(height == -1) height = h;
		int[] from = new int[w * h], to = new int[width * height];
		image.getRGB(from, 0, w, 0, 0, w, h);
		for(int i = 0; i < to.length; i++) {
			// The source row is the target row times h/height, and the source column is the target
			// column times w/width; with w 2 and width 4, column 3 reads column 1.
			to[i] = from[i / width * h / height * w + i % width * w / width];
		}
		return Image.createRGBImage(to, width, height, true);
	}
}
