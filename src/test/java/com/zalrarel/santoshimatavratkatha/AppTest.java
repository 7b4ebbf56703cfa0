/*
 * Drives the app under Robolectric the way a user taps through it. launch() builds the launcher's
 * MenuActivity, tap() clicks a tile and takes the intent it started, and start() builds the
 * activity that intent names, so each test walks one path screen by screen. Network state, toasts
 * and the queue of started intents are what link the steps. offline() has to run before the screen
 * under test is built.
 */
package com.zalrarel.santoshimatavratkatha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Each screen and tile of the app, run from the launcher as a user taps through it. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

	private final Application app = RuntimeEnvironment.getApplication();

	private void offline() {
		// With a null active network, ConnectionDetector reports no connection for any screen
		// checked afterwards.
		shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
	}

	@SuppressWarnings("unchecked")
	private static <T extends Activity> T start(Intent intent) throws Exception {
		// The cast is unchecked, so the caller's declared type must match the intent's component
		// class or assigning the result throws ClassCastException.
		Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
		// setup() runs create, start, resume and makes the window visible, so views are attached
		// and isShown() can be true.
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	private MenuActivity launch() throws Exception {
		// The package's launch intent resolves to the launcher activity declared in the manifest,
		// which these tests expect to be MenuActivity.
		return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
	}

	/** Taps a tile of the menu and returns what it started, or null. */
	private static Intent tap(Activity activity, int id) {
		activity.findViewById(id).performClick();
		// The started intent is taken off the queue, so each call sees only what this click
		// started, and null when it started nothing.
		return shadowOf(activity).getNextStartedActivity();
	}

	private static List<String> rows(Activity activity, int listId, int textId) {
		ListView list = activity.findViewById(listId);
		List<String> texts = new ArrayList<>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			// Each row is inflated through the adapter with no recycled view, so rows outside the
			// visible area are read as well.
			View row = list.getAdapter().getView(i, null, list);
			texts.add(((TextView) row.findViewById(textId)).getText().toString());
		}
		return texts;
	}

	@Test
	public void launcherOpensMenuWithSixTiles() throws Exception {
		MenuActivity menu = launch();
		int[] tiles = { R.id.linLayKatha, R.id.linLayVideo, R.id.linLayShare, R.id.linLayMore,
				R.id.linLayRate, R.id.linLayAboutus };
		for (int id : tiles)
			assertTrue(menu.findViewById(id).isShown());
	}

	@Test
	public void kathaTileListsTheNineSectionsWithBanner() throws Exception {
		VratKathaListActivity list = start(tap(launch(), R.id.linLayKatha));
		List<String> rows = rows(list, R.id.lstVwkathaList, R.id.txtkathaName);
		assertEquals(9, rows.size());
		assertEquals("संतोषी माता व्रत कथा", rows.get(0));
		assertEquals("माता संतोषी की आरती ", rows.get(8));
		assertEquals(View.VISIBLE, list.findViewById(R.id.adView).getVisibility());

		// Once the network is gone, a freshly built list screen is expected to hide its banner.
		offline();
		VratKathaListActivity offlineList = start(tap(launch(), R.id.linLayKatha));
		assertEquals(View.GONE, offlineList.findViewById(R.id.adView).getVisibility());
	}

	@Test
	public void tappedSectionOpensWithItsHeadingAndText() throws Exception {
		VratKathaListActivity list = start(tap(launch(), R.id.linLayKatha));
		ListView listView = list.findViewById(R.id.lstVwkathaList);
		int[] positions = { 0, 7 };
		String[] texts = { "संतोष और सुख की देवी", "सात बेटे" };
		for (int i = 0; i < positions.length; i++) {
			int position = positions[i];
			// The position is passed as the row id too, covering the first section and a later
			// one.
			listView.performItemClick(null, position, position);
			KathaActivity katha = start(shadowOf(list).getNextStartedActivity());
			// The heading must equal the list's kathalist entry at the same index, so the list and
			// section screens share that order.
			assertEquals(list.kathalist[position],
					((TextView) katha.findViewById(R.id.txtkathaHeading)).getText().toString());
			assertTrue(((TextView) katha.findViewById(R.id.txtkatha)).getText().toString()
					.contains(texts[i]));
		}
	}

	@Test
	public void videoTileListsTenVideosAndARowPlaysItsVideo() throws Exception {
		VideoActivity video = start(tap(launch(), R.id.linLayVideo));
		List<String> rows = rows(video, R.id.lstVwVideo, R.id.txtVideoName);
		assertEquals(10, rows.size());
		assertEquals("Maa Santoshi Vrat Katha", rows.get(3));

		((ListView) video.findViewById(R.id.lstVwVideo)).performItemClick(null, 3, 3);
		Intent play = shadowOf(video).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, play.getAction());
		// Row 3 is expected to open its video by this URI through ACTION_VIEW.
		assertEquals("vnd.youtube://kVz3K9tTw6k", play.getDataString());

		// With activity checking on, starting an intent that no installed activity resolves throws
		// ActivityNotFoundException, as on a device without a video player. The screen is expected
		// to catch this and toast instead of starting anything.
		shadowOf(app).checkActivities(true);
		((ListView) video.findViewById(R.id.lstVwVideo)).performItemClick(null, 3, 3);
		assertNull(shadowOf(video).getNextStartedActivity());
		assertEquals("No app found to play this video", ShadowToast.getTextOfLatestToast());
		// Checking is turned off again so the launches below start normally.
		shadowOf(app).checkActivities(false);

		offline();
		VideoActivity offlineVideo = start(tap(launch(), R.id.linLayVideo));
		assertEquals(View.GONE, offlineVideo.findViewById(R.id.adView).getVisibility());
		((ListView) offlineVideo.findViewById(R.id.lstVwVideo)).performItemClick(null, 3, 3);
		assertNull(shadowOf(offlineVideo).getNextStartedActivity());
		// Offline, a row tap starts nothing and asks the user to check the connection.
		assertEquals("Please check internet Connection.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void shareTileOffersTheStoreLink() throws Exception {
		Intent chooser = tap(launch(), R.id.linLayShare);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser carries the real send intent in EXTRA_INTENT.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals("Vrat Katha For Android", send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)
				.contains("play.google.com/store/apps/details?id=com.zalrarel.santoshimatavratkatha"));
	}

	@Test
	public void moreAppsTileOpensTheDeveloperPage() throws Exception {
		Intent more = tap(launch(), R.id.linLayMore);
		assertEquals(Intent.ACTION_VIEW, more.getAction());
		assertTrue(more.getDataString().startsWith("https://play.google.com/store/apps/developer?id="));
	}

	@Test
	public void rateTileOpensTheMarketOrSaysItCannot() throws Exception {
		MenuActivity menu = launch();
		Intent rate = tap(menu, R.id.linLayRate);
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals("market://details?id=com.zalrarel.santoshimatavratkatha", rate.getDataString());

		shadowOf(app).checkActivities(true);
		// The same menu is tapped again, now with activity checking on, so the market intent
		// cannot resolve and only the toast is expected.
		assertNull(tap(menu, R.id.linLayRate));
		assertEquals("Couldn't launch to market", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void storeTilesOnlyToastWhenOffline() throws Exception {
		offline();
		MenuActivity menu = launch();
		for (int id : new int[] { R.id.linLayShare, R.id.linLayMore, R.id.linLayRate }) {
			// Clearing toasts first makes the check prove that this tile showed the message, not
			// the tile before it.
			ShadowToast.reset();
			assertNull(tap(menu, id));
			assertEquals("Please check Internet Connection", ShadowToast.getTextOfLatestToast());
		}
	}

	@Test
	public void aboutUsTileOpensTheAboutText() throws Exception {
		AboutUsActivity about = start(tap(launch(), R.id.linLayAboutus));
		ViewGroup content = about.findViewById(android.R.id.content);
		// The about layout's root is expected to be a TextView sitting directly in the content
		// frame.
		assertTrue(((TextView) content.getChildAt(0)).getText().toString().startsWith("Vrat Katha"));
	}

	@Test
	public void backFinishesMenuListsAndSection() throws Exception {
		MenuActivity menu = launch();
		VratKathaListActivity list = start(tap(menu, R.id.linLayKatha));
		VideoActivity video = start(tap(menu, R.id.linLayVideo));
		((ListView) list.findViewById(R.id.lstVwkathaList)).performItemClick(null, 1, 1);
		KathaActivity katha = start(shadowOf(list).getNextStartedActivity());
		for (Activity activity : new Activity[] { menu, list, video, katha }) {
			// Back is expected to finish each of these screens.
			activity.onBackPressed();
			assertTrue(activity.isFinishing());
		}
	}
}
