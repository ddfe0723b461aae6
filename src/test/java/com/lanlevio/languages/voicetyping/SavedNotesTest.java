/*
 * Exercises SavedDataActivity on notes that MainActivity's save action writes into DBManager:
 * listing, opening one in DataDisplayActivity, opening after a loaded interstitial is dismissed,
 * deleting a row, and the toolbar Clear with its confirm dialog. Rows are read from the
 * RecyclerView after idling the main looper, and the database is checked beside the adapter so
 * list and storage are seen to agree. One test pauses and resumes the screen around new saves,
 * showing the list is reloaded on resume.
 */
package com.lanlevio.languages.voicetyping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.lanlevio.languages.helper.DBManager;
import com.lanlevio.languages.model.SavedRecord;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class SavedNotesTest {

    @After
    public void tearDown() {
        CleanSlate.reset();
    }

    private static void saveTwoNotesFromMain() {
        MainActivity main = MainActivityTest.startMain();
        // Both notes go through one MainActivity in order, so first note is row 0 and second note
        // row 1.
        for (String note : new String[]{"first note", "second note"}) {
            main.inputTextView.setText(note);
            shadowOf(main).clickMenuItem(R.id.action_save);
        }
    }

    private static SavedDataActivity openNotes() {
        SavedDataActivity notes = Robolectric.buildActivity(SavedDataActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return notes;
    }

    private static View row(SavedDataActivity notes, int position, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        // findViewByPosition is null for a row not laid out, so callers ask only for rows 0 and 1.
        return notes.savedRecyclerView.getLayoutManager().findViewByPosition(position).findViewById(id);
    }

    private static ArrayList<SavedRecord> stored(SavedDataActivity notes) {
        return DBManager.getInstance(notes).getAllRecords();
    }

    private static void tapClear(SavedDataActivity notes) {
        ArrayList<View> clear = new ArrayList<>();
        // Clear is found by its visible text, not an id, and the first match is clicked.
        notes.mToolBar.findViewsWithText(clear, "Clear", View.FIND_VIEWS_WITH_TEXT);
        clear.get(0).performClick();
    }

    @Test
    public void savedNotesAreListedAndATapOpensOne() {
        saveTwoNotesFromMain();
        SavedDataActivity notes = openNotes();

        assertEquals(2, notes.adapter.getItemCount());
        assertEquals("first note", ((TextView) row(notes, 0, R.id.saved_title)).getText().toString());
        row(notes, 1, R.id.saved_title).performClick();

        Intent open = shadowOf(notes).getNextStartedActivity();
        assertEquals(DataDisplayActivity.class.getName(), open.getComponent().getClassName());
        // The started intent builds a new DataDisplayActivity, so the note shown is resolved from
        // that intent's extras.
        DataDisplayActivity display = Robolectric.buildActivity(DataDisplayActivity.class, open).setup().get();
        assertEquals("second note", display.dataTextView.getText().toString());
    }

    @Test
    public void withAnInterstitialLoadedATapOpensTheNoteOnceTheAdIsDismissed() {
        saveTwoNotesFromMain();
        SavedDataActivity notes = openNotes();
        DismissedInterstitial interstitial = new DismissedInterstitial();
        // Set after setup, the interstitial is what the screen's ad holder has loaded; its show
        // reports dismissal at once, so the note opens within the same click.
        notes.googleAds.interstitialAd = interstitial;

        row(notes, 1, R.id.saved_title).performClick();

        assertTrue(interstitial.shown);
        Intent open = shadowOf(notes).getNextStartedActivity();
        assertEquals(DataDisplayActivity.class.getName(), open.getComponent().getClassName());
        // Row 1 sends position 1, its index in the list.
        assertEquals(1, open.getIntExtra("position", -1));
    }

    @Test
    public void theDeleteButtonRemovesThatNoteFromTheListAndTheDatabase() {
        saveTwoNotesFromMain();
        SavedDataActivity notes = openNotes();

        row(notes, 0, R.id.saved_delete).performClick();

        assertEquals(1, notes.adapter.getItemCount());
        assertEquals(1, stored(notes).size());
        assertEquals("second note", stored(notes).get(0).getTitle());
    }

    @Test
    public void clearToastsWithNoNotesAndOtherwiseAsksThenEmptiesTheListAndTheDatabase() {
        ActivityController<SavedDataActivity> controller = Robolectric.buildActivity(SavedDataActivity.class).setup();
        SavedDataActivity notes = controller.get();
        assertEquals(View.VISIBLE, notes.emptyTextView.getVisibility());
        tapClear(notes);
        assertEquals("No Note To Clear", ShadowToast.getTextOfLatestToast());

        // Pausing and resuming around the saves lets the screen reload from the database on
        // resume.
        controller.pause();
        saveTwoNotesFromMain();
        controller.resume();
        assertEquals(View.GONE, notes.emptyTextView.getVisibility());
        assertEquals(2, notes.adapter.getItemCount());

        tapClear(notes);
        // Cancel keeps both notes: the row delete that follows leaves one, second note.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();
        row(notes, 0, R.id.saved_delete).performClick();
        assertEquals(1, notes.adapter.getItemCount());
        assertEquals("second note", ((TextView) row(notes, 0, R.id.saved_title)).getText().toString());

        tapClear(notes);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_delete).performClick();

        // Confirming empties the table and puts the empty text in place of the list.
        assertEquals(0, stored(notes).size());
        assertEquals(View.VISIBLE, notes.emptyTextView.getVisibility());
        assertEquals(View.GONE, notes.savedRecyclerView.getVisibility());

        // A second round shows the list comes back visible after a clear, not only its count.
        controller.pause();
        saveTwoNotesFromMain();
        controller.resume();
        assertEquals(View.GONE, notes.emptyTextView.getVisibility());
        assertEquals(View.VISIBLE, notes.savedRecyclerView.getVisibility());
    }
}
