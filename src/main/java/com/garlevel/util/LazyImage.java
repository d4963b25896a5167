package com.garlevel.util;

import javax.microedition.lcdui.Image;

public final class LazyImage {
	
	// Static counter that hands out the image index of each new LazyImage
	private static byte nextIndex;

	private String path;
	private byte sizeMode;
	private byte index;
	
	public LazyImage(String path, byte sizeMode) {
		this.path = path;
		this.sizeMode = sizeMode;
		// Each instance takes the next slot in ImageCache; past 127 the byte counter wraps to
		// -128.
		this.index = nextIndex++;
	}
	
	public final Image getImage() {
		
		// Throws until load() has filled this slot.
		if(ImageCache.getInstance().getImage(index) == null) {
			
			throw new RuntimeException("Exception: Please load the image: " + path);
		}else{
			return ImageCache.getInstance().getImage(index);
		}
	}
	
	// Loads the image, stretched to 176 wide and/or 220 high depending on sizeMode
	public final void load() {
		
		// A sizeMode outside 0 to 3 stores nothing, so getImage keeps throwing.
		switch (sizeMode) {
		case 0:
			ImageCache.getInstance().setImage(index, ImageCache.loadImage(path,-1, -1));
			break;

		case 1:
			ImageCache.getInstance().setImage(index, ImageCache.loadImage(path,176, -1));
			break;

		case 2:
			ImageCache.getInstance().setImage(index, ImageCache.loadImage(path,-1, 220));
			break;

		case 3:
			ImageCache.getInstance().setImage(index, ImageCache.loadImage(path, 176, 220));
			break;
		}
	
	}
	
}
