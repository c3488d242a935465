/*
 * Builds bitmaps and byte arrays from image files, videos, URLs and file ranges through
 * independent static helpers that share no state. extractThumbNail decodes a file in two passes: a
 * bounds-only pass, then a subsampled decode. It then scales to the requested box and, when crop
 * is set, cuts the centre. getHtmlByteArray fetches a URL and hands its stream to
 * inputStreamToByte. Video frames come either synchronously from MediaMetadataRetriever or
 * asynchronously through Glide into an ImageView. Most failures are printed and turned into a null
 * result rather than thrown.
 */
package com.obrevex.warmbud.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;
import java.util.HashMap;

public class ImageUtil{

	private static final  String TAG = "SDK_Sample.ImageUtil";

	/**
	 * Pixel cap of 2,764,800 that the sample-size loop in extractThumbNail keeps the decode under.
	 */
	private final static int MAX_DECODE_PICTURE_SIZE = 1920 * 1440;
	
	/**
	 * @return  返回缩略图
	 */

	public static Bitmap extractThumbNail(final String path, final int h,
			final int w, final boolean crop) {
		Bitmap thumb = null;

		// A null or empty path or a non-positive h or w returns null without touching the file.
		if (path == null || path.equals("") ||  h <= 0 || w <= 0) {
			return thumb;
		}

		BitmapFactory.Options opts = new BitmapFactory.Options();

		try {
			// With inJustDecodeBounds set, the decoder only fills outWidth and outHeight, so the
			// first decode normally yields no bitmap; the recycle only guards against one being
			// returned.
			opts.inJustDecodeBounds = true;

			thumb = BitmapFactory.decodeFile(path, opts);
			if (null != thumb) {
				thumb.recycle();
				thumb = null;
			}

			double beY = 0;
			double beX = 0;

			double widthRatio = 0;
			double heightRatio = 0;

			// beX takes the height ratio (source height over h) and beY the width ratio (source
			// width over w). For example, a 4000x3000 source with h = w = 200 gives beX = 15 and
			// beY = 20.
			heightRatio = (double) (opts.outHeight) * 1.0 / (double) h;
			widthRatio = (double) (opts.outWidth) * 1.0 / (double) w;

			beX = heightRatio;
			beY = widthRatio;

			// Cropping takes the smaller ratio so the scaled image covers the whole box and can be
			// cut down later; fitting takes the larger so it lies inside the box. The cast
			// truncates, so a ratio of 15.0 gives a sample size of 15.
			opts.inSampleSize = (int) (crop ? (beY > beX ? beX : beY)
					: (beY < beX ? beX : beY));

			if (opts.inSampleSize <= 1) {
				opts.inSampleSize = 1;
			}

			// NOTE: out of memory error
			while (opts.outHeight * opts.outWidth / opts.inSampleSize > MAX_DECODE_PICTURE_SIZE) {
				opts.inSampleSize++;
			}

			int newHeight = h;
			int newWidth = w;
			// Target size keeps the source aspect. With 4000x3000 into 200x200 and crop set, beX
			// 15 is not above beY 20, so newWidth = 200 * 4000 / 3000 = 266 and newHeight stays
			// 200.
			if (crop) {
				if (beX > beY) {
					newHeight = (int) ((double) newWidth * 1.0
							* opts.outHeight / opts.outWidth);
				} else {
					newWidth = (int) ((double) newHeight * 1.0
							* opts.outWidth / opts.outHeight);
				}
			} else {
				// Without crop, the same source gives beX < beY, so newHeight = 200 * 3000 / 4000
				// = 150 and newWidth stays 200.
				if (beX < beY) {
					newHeight = (int) ((double) newWidth * 1.0
							* opts.outHeight / opts.outWidth);
				} else {
					newWidth = (int) ((double) newHeight * 1.0
							* opts.outWidth / opts.outHeight);
				}
			}

			// Second pass decodes real pixels at the chosen sample size; createScaledBitmap then
			// sets the exact size.
			opts.inJustDecodeBounds = false;
			Bitmap bm = BitmapFactory.decodeFile(path, opts);
			if (bm == null) {
				return null;
			}
			thumb = Bitmap.createScaledBitmap(bm, newWidth, newHeight, true);
			if (null != thumb) {
				// the scaled bitmap may be the same instance when no scaling was needed
				if (thumb != bm) {
					bm.recycle();
				}
			} else {
				thumb = bm;
			}

			// Centre cut of w by h: for the 266x200 example the offsets are (266 - 200) >> 1 = 33
			// and (200 - 200) >> 1 = 0.
			if (crop) {
				bm = thumb;
				thumb = Bitmap.createBitmap(bm, (bm.getWidth() - w) >> 1,
						(bm.getHeight() - h) >> 1, w, h);
				if (null == thumb) {
					thumb = bm;
				} else if (thumb != bm) {
					bm.recycle();
				}
			}
		} catch (OutOfMemoryError e) {
			return null;
		}

		return thumb;
	}

	public static byte[] bmpToByteArray(Bitmap bitmap, boolean needRecycle) {
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		// PNG is lossless, so the quality argument of 100 has no effect. The bytes are already in
		// output before the optional recycle.
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
		if (needRecycle) {
			bitmap.recycle();
		}
		byte[] result = output.toByteArray();
		try {
			output.close();
		}catch (Exception e) {
			e.printStackTrace();
		}

		return result;
	}
	/**
	 * A stream is opened only on an HTTP 200 reply. On any other code or failure inStream stays
	 * null, so inputStreamToByte fails inside its own catch and the result is null. The finally
	 * block runs after the bytes are read.
	 */
	public static byte[] getHtmlByteArray(final String url) {
		URL htmlUrl = null;
		InputStream inStream = null;
		HttpURLConnection connection = null;
		try {
			htmlUrl = new URL(url);
			connection = (HttpURLConnection) htmlUrl
					.openConnection();
			if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
				inStream = connection.getInputStream();
			}
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		try {
			return inputStreamToByte(inStream);
		} finally {
			if (inStream != null) {
				try { inStream.close(); } catch (IOException e) { e.printStackTrace(); }
			}
			if (connection != null) {
				connection.disconnect();
			}
		}
	}

	/**
	 * Copies one byte at a time until end of stream and leaves the stream open for the caller. Any
	 * exception, including a null stream, gives null.
	 */
	public static byte[] inputStreamToByte(InputStream is) {
		try{
			ByteArrayOutputStream  bytestream = new ByteArrayOutputStream();
			int ch;
			while ((ch = is.read()) != -1) {
				bytestream.write(ch);
			}
			byte imgdata[] = bytestream.toByteArray();
			bytestream.close();
			return imgdata;
		}catch (Exception e)
		{
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * getFrameAtTime with no time lets the retriever choose the frame. An IllegalArgumentException
	 * from a bad path returns null, and the retriever is released in every case.
	 */
	public static Bitmap getVideoThumb(String path) {
		MediaMetadataRetriever media = new MediaMetadataRetriever();
		try
		{
			media.setDataSource(path, new HashMap<String, String>());
			return media.getFrameAtTime();
		}
		catch(IllegalArgumentException e)
		{
			e.printStackTrace();
		}
		finally
		{
			try { media.release(); } catch (IOException e) { e.printStackTrace(); }
		}
		return null;
	}

	/**
	 * 加载视频一帧
	 */
	public static ImageView loadVideoScreenshot(final Context context, String url, ImageView view, long frame) {
		// Glide's frameOf takes the frame time in microseconds. OPTION_CLOSEST asks for the frame
		// nearest that time rather than a nearby sync frame.
		RequestOptions requestOptions = RequestOptions.frameOf(frame);
		requestOptions.set(VideoDecoder.FRAME_OPTION,
				MediaMetadataRetriever.OPTION_CLOSEST);
		// The transform returns the bitmap unchanged. Its disk cache key depends only on the
		// package name and a fixed suffix.
		requestOptions.transform(new BitmapTransformation() {
			@Override
			public void updateDiskCacheKey(MessageDigest messageDigest) {
				try {
					messageDigest.update((context.getPackageName() + "RotateTransform").getBytes("utf-8"));
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
				return toTransform;
			}
		});
		Glide.with(context)
				.load(url)
				.apply(requestOptions)
				.into(view);
		return view;
	}

	/**
	 * Returns exactly len bytes starting at offset. It returns null for a null name, a missing
	 * file, a negative offset, a non-positive length, or a range past the end of the file.
	 */
	public static byte[] readFromFile(String fileName, int offset, int len)
	{
		if (fileName == null)
		{
			return null;
		}
		
		File file = new File(fileName);
		if (!file.exists())
		{
			return null;
		}
		// A len of -1 becomes the whole file length, so it only passes the range check with offset
		// 0. For example, a 100-byte file with offset 10 gives 110 > 100 and null.
		if (len == -1)
		{
			len = (int)file.length();
		}
		
		
		int new_offset = offset + len;
		if (offset < 0)
		{
			return null;
		}
		if (len <= 0)
		{
			return null;
		}
		if (new_offset > (int) file.length())
		{
			return null;
		}
		byte[] b = null;
		try
		{
			// seek then readFully either fills all len bytes or throws, and the exception is
			// printed.
			RandomAccessFile in = new RandomAccessFile(fileName, "r");
			b = new byte[len]; // 创建合适文件大小的数组
			in.seek(offset);
			in.readFully(b);
			in.close();

		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return b;
	}
}
