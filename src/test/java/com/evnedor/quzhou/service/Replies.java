package com.evnedor.quzhou.service;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;

import com.evnedor.quzhou.AppHost;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/** The reply Messenger a screen passes to a request helper: keeps a copy of each answer (Messages are recycled). */
public final class Replies {

	public final List<Message> got = new ArrayList<Message>();
	public final Messenger messenger = new Messenger(new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			Message copy = Message.obtain(null, msg.what, msg.obj);
			copy.setData(new Bundle(msg.getData()));
			got.add(copy);
		}
	});

	/** Runs the started services until the n-th answer arrives, and returns it (null after 10 s). */
	public Message await(int n) {
		AppHost.await(() -> got.size() >= n);
		return got.size() >= n ? got.get(n - 1) : null;
	}

	/** Calls a helper with a new reply Messenger and returns its first answer. */
	public static Message ask(Consumer<Messenger> helper) {
		Replies r = new Replies();
		helper.accept(r.messenger);
		return r.await(1);
	}

	/** The parsed rows of an answer: the single element of its "list". */
	@SuppressWarnings("unchecked")
	public static <T> List<T> rows(Message msg) {
		ArrayList<Object> outer = (ArrayList<Object>) msg.getData().getSerializable("list");
		return outer == null ? null : (List<T>) outer.get(0);
	}
}
