/*
 * Callable that loads the camera list text either from a file in the app's private files directory
 * or over HTTP, using the paths, URL and OkHttp client held by a CameraFileLoader.
 * RxCameraModelsManager wraps kind 0 in Single.fromCallable, so the read runs only when the Single
 * is subscribed, and any IOException becomes that Single's error.
 */
package com.bravenex.ipcamapi.managers;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import kotlin.io.CloseableKt;

import fileloader.CameraFileLoader;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.concurrent.Callable;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.connection.RealCall;

/**
 * Kind 0 reads the stored camera file as text; any other kind downloads it and returns the
 * response body as text.
 */
public final class CameraModelsFetcher implements Callable<String> {
	public final int kind;
	public final CameraFileLoader config;

	public CameraModelsFetcher(CameraFileLoader config, int kind) {
		this.kind = kind;
		this.config = config;
	}

	@Override
	public final String call() throws IOException {
		int kind = this.kind;
		String nullValue = null;
		CameraFileLoader config = this.config;
		switch (kind) {
			case 0:
				{
					Intrinsics.checkNotNullParameter(config, "this$0");
					// The file name is resolved against Context.getFilesDir(); if the file is
					// absent, FileInputStream throws FileNotFoundException out of call().
					File file = new File(((Context) config.context).getFilesDir(), (String) config.fileName);
					FileInputStream stream = new FileInputStream(file);
					Charset charset = kotlin.text.Charsets.UTF_8;
					InputStreamReader reader = new InputStreamReader(stream, charset);
					BufferedReader buffered;
					if ((Object) reader instanceof BufferedReader) {
						buffered = (BufferedReader) (Object) reader;
					} else {
						buffered = new BufferedReader(reader, 8192);
					}
					String text;
					// closeFinally closes the reader on both paths; when reading fails, a failure
					// from close is attached to the original error rather than replacing it.
					try {
						text = kotlin.io.TextStreamsKt.readText(buffered);
					} catch (Throwable e) {
						try {
							throw e;
						} finally {
							CloseableKt.closeFinally(buffered, e);
						}
					}
					CloseableKt.closeFinally(buffered, null);
					return text;
				}
			default:
				{
					Intrinsics.checkNotNullParameter(config, "this$0");
					Request.Builder builder = new Request.Builder();
					builder.url((String) config.url);
					Request request = builder.build();
					OkHttpClient client = (OkHttpClient) config.client;
					// getClass() serves as the null check here: a null client throws
					// NullPointerException before any request is made.
					client.getClass();
					// execute() is synchronous, so call() blocks its thread until the response
					// arrives.
					Response response = new RealCall(client, request, false).execute();
					response.header("Last-Modified");
					ResponseBody body = response.body();
					// A response without a body yields null rather than an empty string.
					return body != null ? body.string() : nullValue;
				}
		}
	}
}
