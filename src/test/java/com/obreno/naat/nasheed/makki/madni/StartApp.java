/*
 * Keeps a stack of ActivityControllers that mirrors the app's back stack. open pushes a controller
 * driven through setup. tap applies one command to the top activity or to its showing dialog.
 * follow then pushes the activity that tap started, or pops a finishing one, and print renders the
 * new top. Screen turns a view tree into printable lines plus a map from tap names to actions; it
 * is rebuilt on every print and tap, so a tap matches whatever is on screen at that moment.
 */
package com.obreno.naat.nasheed.makki.madni;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.TextView;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's start, not a test: Robolectric is the app's host here. It launches the manifest's
 * launcher activity as Android would and prints what the screen shows, then applies the taps in
 * the "taps" property (comma-separated: a text on screen, "back" or "menu:<item title>") in order,
 * following the activities the app starts or finishes, and prints the screen after each.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	/**
	 * The top is the foreground activity; an empty stack means the app has closed.
	 */
	private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();

	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
		print();
		// With no property, "".split(",") yields one empty string, which the blank check skips, so
		// only the launch screen prints.
		for (String tap : System.getProperty("taps", "").split(",")) {
			if (tap.trim().isEmpty()) {
				continue;
			}
			System.out.println("> " + tap.trim());
			// Once follow has popped the last activity, the remaining taps are reported and
			// skipped.
			if (stack.isEmpty()) {
				System.out.println("The app is closed; nothing to tap.");
				break;
			}
			tap(tap.trim());
			// Idling runs work the tap posted, such as a delayed page load or a dialog dismissal,
			// before follow looks for started or finishing activities.
			shadowOf(Looper.getMainLooper()).idle();
			follow();
			print();
		}
	}

	private void open(Intent intent) throws ClassNotFoundException {
		// The class comes from the intent's explicit component; an implicit intent has a null
		// component and cannot be opened here.
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		stack.push(Robolectric.buildActivity(type, intent).setup());
	}

	/** Follows the activity the top one started, or returns below it when it finished. */
	private void follow() throws ClassNotFoundException {
		ActivityController<? extends Activity> top = stack.peek();
		// Only the next started intent recorded for the top activity is followed after each tap.
		Intent started = shadowOf(top.get()).getNextStartedActivity();
		if (started != null) {
			// Android's order on a forward move: the old activity pauses, the new one is created
			// and resumed, and only then does the old one stop.
			top.pause();
			open(started);
			top.stop();
		} else if (top.get().isFinishing()) {
			// On return, the finishing activity is popped and paused, the one below restarts and
			// resumes, and only then is the finished one stopped and destroyed.
			stack.pop();
			top.pause();
			if (!stack.isEmpty()) {
				stack.peek().restart().resume();
			}
			top.stop().destroy();
		}
	}

	private void tap(String tap) {
		Activity top = stack.peek().get();
		// A showing dialog owned by the top activity takes the tap. Back dismisses it, menu
		// commands are skipped while it shows, and text is matched only among its views.
		Dialog dialog = dialog(top);
		if (tap.equals("back")) {
			if (dialog != null) {
				dialog.onBackPressed();
			} else {
				top.onBackPressed();
			}
			return;
		}
		// If no item title matches, control falls through, and the whole "menu:..." string is then
		// looked up as on-screen text.
		if (tap.startsWith("menu:") && dialog == null) {
			for (MenuItem item : menu(top)) {
				if (item.getTitle().toString().equals(tap.substring(5))) {
					top.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item);
					return;
				}
			}
		}
		Screen screen = new Screen();
		screen.read(dialog != null ? dialog.getWindow().getDecorView() : top.getWindow().getDecorView());
		// When several views show the same text, the first one in tree order gets the tap, because
		// Screen keeps only the first action for each name.
		Runnable action = screen.taps.get(tap);
		if (action == null) {
			System.out.println("Nothing on screen reads \"" + tap + "\".");
		} else {
			action.run();
		}
	}

	private void print() {
		if (stack.isEmpty()) {
			System.out.println("The app is closed.");
			return;
		}
		Activity top = stack.peek().get();
		Screen screen = new Screen();
		// Only the activity's own window is read here; a showing dialog prints on its own line
		// below.
		screen.read(top.getWindow().getDecorView());
		System.out.println("== " + top.getClass().getSimpleName() + " ==");
		screen.lines.forEach(System.out::println);
		List<String> titles = new ArrayList<>();
		for (MenuItem item : menu(top)) {
			titles.add(item.getTitle().toString());
		}
		if (!titles.isEmpty()) {
			System.out.println("options menu: " + String.join(", ", titles));
		}
		Dialog dialog = dialog(top);
		if (dialog != null) {
			Screen shown = new Screen();
			shown.read(dialog.getWindow().getDecorView());
			System.out.println("dialog: " + String.join(" | ", shown.lines));
		}
	}

	/** The dialog showing over the owner, which made it from its own context. */
	private static Dialog dialog(Activity owner) {
		// Only the most recently shown dialog is checked. It counts only while it shows and when
		// its context, unwrapped through ContextWrapper base contexts (a dialog's context is
		// usually a theme wrapper around the activity), is the owner itself.
		Dialog dialog = ShadowDialog.getLatestDialog();
		if (dialog == null || !dialog.isShowing()) {
			return null;
		}
		Context context = dialog.getContext();
		while (context != owner && context instanceof ContextWrapper) {
			context = ((ContextWrapper) context).getBaseContext();
		}
		return context == owner ? dialog : null;
	}

	private static List<MenuItem> menu(Activity activity) {
		// A fresh menu is built on each call, so the activity's onCreateOptionsMenu and
		// onPrepareOptionsMenu run every time; if either returns false, the list is empty.
		RoboMenu menu = new RoboMenu(activity);
		List<MenuItem> items = new ArrayList<>();
		if (activity.onCreateOptionsMenu(menu) && activity.onPrepareOptionsMenu(menu)) {
			for (int i = 0; i < menu.size(); i++) {
				items.add(menu.getItem(i));
			}
		}
		return items;
	}

	/** The visible texts of a view tree, each with what a tap on it does. */
	private static final class Screen {
		/**
		 * lines holds display text in tree order. taps maps a tap name, which is the text without
		 * brackets, to its action; putIfAbsent keeps the first view's action for a repeated name.
		 */
		final List<String> lines = new ArrayList<>();
		final Map<String, Runnable> taps = new LinkedHashMap<>();

		void add(String line, String name, Runnable tap) {
			lines.add(line);
			taps.putIfAbsent(name, tap);
		}

		void read(View view) {
			// An invisible or gone view is skipped together with all its children.
			if (view.getVisibility() != View.VISIBLE) {
				return;
			}
			// An adapter view is read through its adapter, not its children, so every row appears,
			// including ones off screen. Each row is a freshly built view, and any text in it taps
			// the list item at that row's position and id.
			if (view instanceof AdapterView) {
				AdapterView<?> list = (AdapterView<?>) view;
				Adapter adapter = list.getAdapter();
				for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
					View row = adapter.getView(i, null, list);
					// The loop index is copied into a final local so the lambda can capture it.
					int position = i;
					Screen rowScreen = new Screen();
					rowScreen.read(row);
					for (String name : rowScreen.taps.keySet()) {
						add(name, name, () -> list.performItemClick(row, position, adapter.getItemId(position)));
					}
				}
				// The adapter view's own children are not read, so rows are not listed twice.
				return;
			}
			if (view instanceof WebView && shadowOf((WebView) view).getLastLoadedUrl() != null) {
				lines.add("web page: " + shadowOf((WebView) view).getLastLoadedUrl());
			}
			// A view with empty text falls back to its content description, shown in brackets but
			// tapped by the bare name; a view with neither adds nothing but is still walked for
			// children.
			CharSequence text = view instanceof TextView ? ((TextView) view).getText() : null;
			if (text != null && text.length() > 0) {
				add(text.toString(), text.toString(), view::performClick);
			} else if (view.getContentDescription() != null) {
				String name = view.getContentDescription().toString();
				add("[" + name + "]", name, view::performClick);
			}
			if (view instanceof ViewGroup) {
				for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
					read(((ViewGroup) view).getChildAt(i));
				}
			}
		}
	}
}
