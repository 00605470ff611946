/*
 * Edits one anime record through a long form. onCreateView packs the inflated views into a
 * DemographyOption holder; onViewCreated prepares a non-cancelable loading dialog, fills the form
 * from the static currentAnime when one is set or mode is 1, and attaches the field listeners.
 * buildAnimeData reads the fields back into an AnimeData, keeping or zeroing stored ratings by
 * userRole; H saves it as JSON when it has a name, and onSubmit, once w() returns true, may link
 * prequel and sequel entries, then hides the dialog. The binding exists only between onCreateView
 * and onDestroyView, so form-reading methods must run inside that window.
 */
package com.zalnoren.diarioanime.admin.add_item;

import A6.ImagePickResultCallback;

import E6.DatePickerListener;

import U3.CurrentUser;

import Y5.ClickListener;
import Y5.EndIconClickListener;
import Y5.ResponseListener;
import Y5.DateTouchListener;

import a2.ViewFinder;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.T_2;
import androidx.fragment.app.W_2;
import androidx.fragment.app.u_2;
import androidx.lifecycle.Lifecycle;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import g6.StateListener;

import h6.DemographyOption;

import i6.AddMangaCallback;
import i6.AppUtils;
import i6.DatePickerFragment;
import i6.MovieRemote;

import j6.UserInfo;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import k6.AnimeData;

import m6.FormState;

import y5.JsonSerializer;

import T1.JsonUtils;
import k7.StringUtils;
import J6.DateTextWatcher;

/**
 * Implements AddMangaCallback, and onCreateView registers this instance as the callback of the
 * presenter's handler. Calls made through that handler therefore arrive here, on the instance
 * whose view is current, since a new presenter is made for each view.
 */
public final class AddAnimeFragment extends Fragment implements AddMangaCallback {
    /**
     * Entry being edited, shared statically with whatever code opens this screen.
     * fillFormFromAnime copies it into the form. buildAnimeData reads its ratings and collaborator
     * data and, on a rename, zeroes its ratings in place, so those changes are visible to every
     * holder of the same object.
     */
    public static AnimeData currentAnime;
    /**
     * Starts true and is static, so its value is shared by all instances. onCreateView sets it to
     * false when the signed-in user ID equals either of two fixed strings, and nothing in this
     * class sets it back to true.
     */
    public static boolean isAdminUser = true;
    /**
     * Static switch read in three places. Mode 1 forces the form to be filled in onViewCreated
     * even when currentAnime is null. It also makes buildAnimeData take collaborator data from
     * currentAnime instead of the saved user info, and makes onSubmit pass a W_2 operation to the
     * fragment manager after hiding the dialog. The default 2 does none of these.
     */
    public static int mode = 2;
    /**
     * firstLookupId pairs with the prequel field and secondLookupId with the sequel field. Both
     * ids go into the AnimeData built by buildAnimeData. onSubmit links a prequel or sequel only
     * when its id is non-null and its field has text.
     */
    public Integer firstLookupId;
    public Integer secondLookupId;
    /**
     * Created in onViewCreated; H dismisses it and onSubmit hides it. Both throw
     * UninitializedPropertyAccessException if they run before it has been created.
     */
    public Dialog loadingDialog;
    /**
     * Holder of the views found in onCreateView, non-null only between onCreateView and
     * onDestroyView. Every access goes through Intrinsics.checkNotNull, so calling buildAnimeData,
     * fillFormFromAnime or getStatusCode without a view throws a NullPointerException instead of
     * reading stale views.
     */
    public DemographyOption binding;
    /**
     * formState and presenter are both recreated in onCreateView each time a view is built, and
     * the presenter's handler gets this fragment as its callback.
     */
    public FormState formState;
    public StateListener presenter;
    /**
     * Value passed to openImagePicker. It is stored before the picker is launched, so it is
     * already in place when the result callback registered in the constructor, which holds this
     * fragment, runs.
     */
    public int imageTarget = 0;
    /**
     * Chosen images for the two picture slots. They start as Uri.EMPTY rather than null so
     * buildAnimeData can call toString on them unconditionally. fillFormFromAnime replaces them
     * with the stored URIs, so an edited entry writes its stored pictures back unchanged when
     * nothing else replaces them.
     */
    public Uri verticalImageUri;
    public Uri horizontalImageUri;
    /**
     * Stays 1 until a loaded entry fills the form, then becomes 2. With 1, buildAnimeData writes
     * zero ratings and zero votes and, outside mode 1, takes collaborator name and image from the
     * saved user info. Any other value copies those from currentAnime. Only 2 triggers the rename
     * reset at the start of buildAnimeData.
     */
    public int userRole;
    /**
     * Starts true in the constructor and is set to false in onViewCreated once a loaded entry
     * fills the form; ratingsEditable follows the same rule.
     */
    public boolean datesEditable;
    public boolean ratingsEditable;
    /**
     * Launcher for the image chooser. It is registered in the constructor because the Activity
     * Result API requires registration before the fragment is created. Its callback receives this
     * fragment and the code 15.
     */
    public final u_2 imagePickerLauncher;
    /**
     * Date fields that already carry a DateTextWatcher from showDatePicker. The set keeps one
     * watcher per field however often the picker is opened. It is cleared in onDestroyView because
     * the next view has new field objects.
     */
    private final Set<TextInputEditText> watchedDateFields = new HashSet<>();

    /**
     * Sets the defaults every new form starts from: no pictures, role 1, and dates and ratings
     * editable.
     */
    public AddAnimeFragment() {
        Uri uri = Uri.EMPTY;
        Intrinsics.checkNotNullExpressionValue(uri, "EMPTY");
        verticalImageUri = uri;
        horizontalImageUri = uri;
        userRole = 1;
        datesEditable = true;
        ratingsEditable = true;
        imagePickerLauncher = (u_2) registerForActivityResult(new T_2(3), new ImagePickResultCallback(this, 15));
    }

    /**
     * Builds a fresh form view each time it is called. It creates new formState and presenter
     * objects, inflates the layout, looks up each required child, and returns the root only when
     * all of them exist. The lookups are nested, so the first missing id falls straight through to
     * the exception at the end.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Both objects are recreated per view, so no state from an earlier view carries over
        // through them. The presenter's handler gets this fragment as its callback right away,
        // before the layout exists.
        formState = new FormState();
        (presenter = new StateListener(14)).getHandler().callback = this;
        // Compares the signed-in user ID with two fixed strings; a match clears the static
        // isAdminUser. The same pair gates the prequel and sequel linking in onSubmit.
        if (Intrinsics.areEqual(CurrentUser.getUserId(requireContext()), "gJzJPtXucaQ14ga2sZv10M94QYo2") || Intrinsics.areEqual(CurrentUser.getUserId(requireContext()), "bYniNEEfkta1uGqzH3uRS1tX9gm2")) {
            isAdminUser = false;
        }
        // Inflated with attachToRoot false because the fragment manager adds the returned view to
        // the container itself. Attaching here as well would make that later add fail, since the
        // view would already have a parent.
        View view = inflater.inflate(2131558551, group, false);
        // viewId is set to each id just before that id is looked up. When a lookup returns null,
        // the nesting ends with viewId still holding the missing id, which names the view in the
        // exception below. Example: if the second constraint layout is absent, viewId stays
        // 2131362168 and the message carries that resource name.
        int viewId = 2131362167;
        ConstraintLayout layout = (ConstraintLayout) ViewFinder.findChildViewById(view, 2131362167);
        if (layout != null) {
            viewId = 2131362168;
            ConstraintLayout layout1 = (ConstraintLayout) ViewFinder.findChildViewById(view, 2131362168);
            if (layout1 != null) {
                viewId = 2131362577;
                // Some views are only checked for presence and never stored. The layout must
                // contain them, but the binding keeps no reference to them.
                if ((ImageButton) ViewFinder.findChildViewById(view, 2131362577) != null) {
                    viewId = 2131362617;
                    if ((ImageButton) ViewFinder.findChildViewById(view, 2131362617) != null) {
                        viewId = 2131362773;
                        ImageView verticalImage = (ImageView) ViewFinder.findChildViewById(view, 2131362773);
                        if (verticalImage != null) {
                            viewId = 2131362783;
                            ImageView horizontalImage = (ImageView) ViewFinder.findChildViewById(view, 2131362783);
                            if (horizontalImage != null) {
                                viewId = 2131363329;
                                if ((TextView) ViewFinder.findChildViewById(view, 2131363329) != null) {
                                    viewId = 2131363367;
                                    if ((TextView) ViewFinder.findChildViewById(view, 2131363367) != null) {
                                        viewId = 2131363454;
                                        TextInputEditText inputText = (TextInputEditText) ViewFinder.findChildViewById(view, 2131363454);
                                        if (inputText != null) {
                                            viewId = 2131363465;
                                            TextInputEditText inputText1 = (TextInputEditText) ViewFinder.findChildViewById(view, 2131363465);
                                            if (inputText1 != null) {
                                                viewId = 2131363466;
                                                TextInputEditText inputText2 = (TextInputEditText) ViewFinder.findChildViewById(view, 2131363466);
                                                if (inputText2 != null) {
                                                    viewId = 2131363467;
                                                    TextInputEditText inputText3 = (TextInputEditText) ViewFinder.findChildViewById(view,
                                                            2131363467);
                                                    if (inputText3 != null) {
                                                        viewId = 2131363469;
                                                        TextInputEditText inputText4 = (TextInputEditText) ViewFinder.findChildViewById(view,
                                                                2131363469);
                                                        if (inputText4 != null) {
                                                            viewId = 2131363472;
                                                            TextInputEditText inputText5 = (TextInputEditText) ViewFinder.findChildViewById(view,
                                                                    2131363472);
                                                            if (inputText5 != null) {
                                                                viewId = 2131363473;
                                                                TextInputEditText inputText6 = (TextInputEditText) ViewFinder.findChildViewById(view,
                                                                        2131363473);
                                                                if (inputText6 != null) {
                                                                    viewId = 2131363474;
                                                                    TextInputEditText inputText7 = (TextInputEditText) ViewFinder.findChildViewById(view,
                                                                            2131363474);
                                                                    if (inputText7 != null) {
                                                                        viewId = 2131363475;
                                                                        TextInputEditText inputText8 = (TextInputEditText) ViewFinder.findChildViewById(view,
                                                                                2131363475);
                                                                        if (inputText8 != null) {
                                                                            viewId = 2131363476;
                                                                            TextInputEditText inputText9 = (TextInputEditText) ViewFinder.findChildViewById(view,
                                                                                    2131363476);
                                                                            if (inputText9 != null) {
                                                                                viewId = 2131363481;
                                                                                TextInputEditText inputText10 = (TextInputEditText) ViewFinder.findChildViewById(view,
                                                                                        2131363481);
                                                                                if (inputText10 != null) {
                                                                                    viewId = 2131363482;
                                                                                    TextInputEditText inputText11 = (TextInputEditText) ViewFinder.findChildViewById(view,
                                                                                            2131363482);
                                                                                    if (inputText11 != null) {
                                                                                        viewId = 2131363483;
                                                                                        TextInputEditText inputText12 = (TextInputEditText) ViewFinder.findChildViewById(view,
                                                                                                2131363483);
                                                                                        if (inputText12 != null) {
                                                                                            viewId = 2131363484;
                                                                                            TextInputEditText inputText13 = (TextInputEditText) ViewFinder.findChildViewById(view,
                                                                                                    2131363484);
                                                                                            if (inputText13 != null) {
                                                                                                viewId = 2131363485;
                                                                                                TextInputEditText inputText14 = (TextInputEditText) ViewFinder.findChildViewById(view,
                                                                                                        2131363485);
                                                                                                if (inputText14 != null) {
                                                                                                viewId = 2131363491;
                                                                                                TextInputEditText inputText15 = (TextInputEditText) ViewFinder.findChildViewById(view,
                                                                                                        2131363491);
                                                                                                if (inputText15 != null) {
                                                                                                viewId = 2131363492;
                                                                                                TextInputEditText inputText16 = (TextInputEditText) ViewFinder.findChildViewById(view,
                                                                                                        2131363492);
                                                                                                if (inputText16 != null) {
                                                                                                viewId = 2131363496;
                                                                                                TextInputEditText inputText17 = (TextInputEditText) ViewFinder.findChildViewById(view,
                                                                                                        2131363496);
                                                                                                if (inputText17 != null) {
                                                                                                viewId = 2131363497;
                                                                                                TextInputEditText inputText18 = (TextInputEditText) ViewFinder.findChildViewById(view,
                                                                                                        2131363497);
                                                                                                if (inputText18 != null) {
                                                                                                viewId = 2131363498;
                                                                                                TextInputEditText inputText19 = (TextInputEditText) ViewFinder.findChildViewById(view,
                                                                                                        2131363498);
                                                                                                if (inputText19 != null) {
                                                                                                viewId = 2131363499;
                                                                                                TextInputEditText inputText20 = (TextInputEditText) ViewFinder.findChildViewById(view,
                                                                                                        2131363499);
                                                                                                if (inputText20 != null) {
                                                                                                viewId = 2131363503;
                                                                                                TextInputEditText inputText21 = (TextInputEditText) ViewFinder.findChildViewById(view,
                                                                                                        2131363503);
                                                                                                if (inputText21 != null) {
                                                                                                viewId = 2131363504;
                                                                                                TextInputEditText inputText22 = (TextInputEditText) ViewFinder.findChildViewById(view,
                                                                                                        2131363504);
                                                                                                if (inputText22 != null) {
                                                                                                viewId = 2131363508;
                                                                                                TextInputEditText inputText23 = (TextInputEditText) ViewFinder.findChildViewById(view,
                                                                                                        2131363508);
                                                                                                if (inputText23 != null) {
                                                                                                viewId = 2131363509;
                                                                                                TextInputEditText inputText24 = (TextInputEditText) ViewFinder.findChildViewById(view,
                                                                                                        2131363509);
                                                                                                if (inputText24 != null) {
                                                                                                viewId = 2131363518;
                                                                                                TextInputLayout inputLayout2 = (TextInputLayout) ViewFinder.findChildViewById(view,
                                                                                                        2131363518);
                                                                                                if (inputLayout2 != null) {
                                                                                                viewId = 2131363521;
                                                                                                if ((TextInputLayout) ViewFinder.findChildViewById(view, 2131363521)
                                                                                                        != null) {
                                                                                                viewId = 2131363522;
                                                                                                if ((TextInputLayout) ViewFinder.findChildViewById(view, 2131363522)
                                                                                                        != null) {
                                                                                                viewId = 2131363523;
                                                                                                TextInputLayout inputLayout3 = (TextInputLayout) ViewFinder.findChildViewById(view,
                                                                                                        2131363523);
                                                                                                if (inputLayout3 != null) {
                                                                                                viewId = 2131363524;
                                                                                                if ((TextInputLayout) ViewFinder.findChildViewById(view, 2131363524)
                                                                                                        != null) {
                                                                                                viewId = 2131363526;
                                                                                                TextInputLayout inputLayout4 = (TextInputLayout) ViewFinder.findChildViewById(view,
                                                                                                        2131363526);
                                                                                                if (inputLayout4 != null) {
                                                                                                viewId = 2131363527;
                                                                                                TextInputLayout inputLayout5 = (TextInputLayout) ViewFinder.findChildViewById(view,
                                                                                                        2131363527);
                                                                                                if (inputLayout5 != null) {
                                                                                                viewId = 2131363528;
                                                                                                TextInputLayout inputLayout6 = (TextInputLayout) ViewFinder.findChildViewById(view,
                                                                                                        2131363528);
                                                                                                if (inputLayout6 != null) {
                                                                                                viewId = 2131363529;
                                                                                                TextInputLayout inputLayout7 = (TextInputLayout) ViewFinder.findChildViewById(view,
                                                                                                        2131363529);
                                                                                                if (inputLayout7 != null) {
                                                                                                viewId = 2131363530;
                                                                                                TextInputLayout inputLayout8 = (TextInputLayout) ViewFinder.findChildViewById(view,
                                                                                                        2131363530);
                                                                                                if (inputLayout8 != null) {
                                                                                                viewId = 2131363536;
                                                                                                if ((TextInputLayout) ViewFinder.findChildViewById(view, 2131363536)
                                                                                                        != null) {
                                                                                                viewId = 2131363537;
                                                                                                TextInputLayout inputLayout9 = (TextInputLayout) ViewFinder.findChildViewById(view,
                                                                                                        2131363537);
                                                                                                if (inputLayout9 != null) {
                                                                                                viewId = 2131363538;
                                                                                                TextInputLayout inputLayout10 = (TextInputLayout) ViewFinder.findChildViewById(view,
                                                                                                        2131363538);
                                                                                                if (inputLayout10 != null) {
                                                                                                viewId = 2131363539;
                                                                                                TextInputLayout inputLayout11 = (TextInputLayout) ViewFinder.findChildViewById(view,
                                                                                                        2131363539);
                                                                                                if (inputLayout11 != null) {
                                                                                                viewId = 2131363544;
                                                                                                if ((TextInputLayout) ViewFinder.findChildViewById(view, 2131363544)
                                                                                                        != null) {
                                                                                                viewId = 2131363545;
                                                                                                if ((TextInputLayout) ViewFinder.findChildViewById(view, 2131363545)
                                                                                                        != null) {
                                                                                                viewId = 2131363547;
                                                                                                if ((TextInputLayout) ViewFinder.findChildViewById(view, 2131363547)
                                                                                                        != null) {
                                                                                                viewId = 2131363548;
                                                                                                if ((TextInputLayout) ViewFinder.findChildViewById(view, 2131363548)
                                                                                                        != null) {
                                                                                                viewId = 2131363549;
                                                                                                if ((TextInputLayout) ViewFinder.findChildViewById(view, 2131363549)
                                                                                                        != null) {
                                                                                                viewId = 2131363550;
                                                                                                if ((TextInputLayout) ViewFinder.findChildViewById(view, 2131363550)
                                                                                                        != null) {
                                                                                                viewId = 2131363553;
                                                                                                if ((TextInputLayout) ViewFinder.findChildViewById(view, 2131363553)
                                                                                                        != null) {
                                                                                                viewId = 2131363554;
                                                                                                if ((TextInputLayout) ViewFinder.findChildViewById(view, 2131363554)
                                                                                                        != null) {
                                                                                                viewId = 2131363557;
                                                                                                if ((TextInputLayout) ViewFinder.findChildViewById(view, 2131363557)
                                                                                                        != null) {
                                                                                                viewId = 2131363561;
                                                                                                TextInputLayout inputLayout12 = (TextInputLayout) ViewFinder.findChildViewById(view,
                                                                                                        2131363561);
                                                                                                if (inputLayout12 != null) {
                                                                                                viewId = 2131363562;
                                                                                                TextInputLayout inputLayout13 = (TextInputLayout) ViewFinder.findChildViewById(view,
                                                                                                        2131363562);
                                                                                                if (inputLayout13 != null) {
                                                                                                viewId = 2131363783;
                                                                                                if ((TextView) ViewFinder.findChildViewById(view, 2131363783) != null) {
                                                                                                viewId = 2131363784;
                                                                                                if ((TextView) ViewFinder.findChildViewById(view, 2131363784) != null) {
                                                                                                viewId = 2131364077;
                                                                                                TextView label1 = (TextView) ViewFinder.findChildViewById(view,
                                                                                                        2131364077);
                                                                                                if (label1 != null) {
                                                                                                viewId = 2131364078;
                                                                                                TextView label2 = (TextView) ViewFinder.findChildViewById(view,
                                                                                                        2131364078);
                                                                                                if (label2 != null) {
                                                                                                ConstraintLayout root;
                                                                                                // Reached only when every lookup above found its
                                                                                                // view. The root is the inflated view itself cast to
                                                                                                // ConstraintLayout, so the layout's top element must
                                                                                                // be a ConstraintLayout or the cast throws
                                                                                                // ClassCastException.
                                                                                                binding = new DemographyOption(root = (ConstraintLayout) view,
                                                                                                        layout, layout1, verticalImage, horizontalImage, inputText,
                                                                                                        inputText1, inputText2, inputText3, inputText4, inputText5,
                                                                                                        inputText6, inputText7, inputText8, inputText9, inputText10,
                                                                                                        inputText11, inputText12, inputText13, inputText14, inputText15,
                                                                                                        inputText16, inputText17, inputText18, inputText19, inputText20,
                                                                                                        inputText21, inputText22, inputText23, inputText24, inputLayout2,
                                                                                                        inputLayout3, inputLayout4, inputLayout5, inputLayout6,
                                                                                                        inputLayout7, inputLayout8, inputLayout9, inputLayout10,
                                                                                                        inputLayout11, inputLayout12, inputLayout13, label1,
                                                                                                        label2);
                                                                                                // The checked root becomes the fragment's view, and
                                                                                                // the holder stays in binding until onDestroyView.
                                                                                                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                                                                return root;
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only through a failed lookup. getResourceName turns viewId into its resource
        // name for the message, so the error tells which view the layout lacks.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Releases the form when its view is torn down, so the old views are held neither by binding
     * nor by watchedDateFields while the fragment itself may live on.
     */
    @Override
    public final void onDestroyView() {
        // Sets the flag that the base Fragment implementation would set, so the framework's check
        // that the superclass lifecycle method ran still passes without calling it.
        mCalled = true;
        // After this, any call that reads the form fails at Intrinsics.checkNotNull until
        // onCreateView runs again.
        binding = null;
        // Drops references to the destroyed fields. The new view's fields are different objects
        // and get watchers only when showDatePicker is next opened on them.
        watchedDateFields.clear();
    }

    /**
     * Snapshots the form into a draft before dismissing the loading dialog. It needs the binding,
     * so it must run while the view still exists.
     */
    @Override
    public final void H() {
        // Same super-call flag as in onDestroyView.
        mCalled = true;
        // buildAnimeData is not read-only. With userRole 2 and a changed name it zeroes ratings on
        // currentAnime itself, so saving this draft already resets the shared entry.
        AnimeData anime = buildAnimeData();
        // getNombre holds the trimmed name, so a form whose name field is empty or only spaces
        // writes nothing and leaves any earlier draft in place.
        if (anime.getNombre().length() > 0) {
            // The draft goes to the private preferences file SHARED_TEMPORAL_DATA under the key
            // AINIME_TEMPORAL_DATA, replacing any earlier value under that key. Readers must use
            // the same spelling of both names.
            SharedPreferences.Editor editor = requireContext().getSharedPreferences("SHARED_TEMPORAL_DATA", Context.MODE_PRIVATE).edit();
            editor.putString("AINIME_TEMPORAL_DATA", new JsonSerializer().toJson(anime));
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so it does not block the main thread. A reader in the same process sees
            // the new value immediately.
            editor.apply();
        }
        // loadingDialog is set in onViewCreated; if H runs before that, this throws instead of
        // dismissing.
        Dialog dialog = loadingDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            throw null;
        }
        dialog.dismiss();
    }

    /**
     * Runs after onCreateView has set binding. The dialog is built first. Then the form is filled
     * from a loaded entry and the role and edit flags are changed, and only after that are the
     * listeners attached.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The provider is tied to the view's lifecycle with RESUMED, so its menu items are added
        // when the view is resumed and removed when it drops below that state or is destroyed.
        requireActivity().addMenuProvider(new D6.MenuProviderAdapter(this, 5), getViewLifecycleOwner(), Lifecycle.State.RESUMED);
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // Built from the view's context and kept for the whole view; H dismisses it and onSubmit
        // hides it.
        Dialog dialog = new Dialog(context);
        Window window = dialog.getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            if (decorView != null) {
                // A transparent decor background lets the dialog's content layout show without the
                // default window background around it.
                decorView.setBackgroundResource(android.R.color.transparent);
            }
        }
        // Not cancelable, so back presses and taps outside do not close it; only code closes it.
        dialog.setCancelable(false);
        dialog.setContentView(2131558542);
        loadingDialog = dialog;
        // Fills when either a loaded entry exists or mode is 1. With mode 1 and currentAnime null,
        // fillFormFromAnime does nothing, yet userRole still becomes 2. buildAnimeData then finds
        // no entry and passes zero ratings, a null califDibujo and empty collaborator fields.
        if (mode == 1 || currentAnime != null) {
            fillFormFromAnime();
            // Filling from a loaded entry sets userRole to 2, so buildAnimeData keeps the stored
            // ratings and vote count unless the entry is renamed. Dates and ratings are also
            // marked as not editable.
            userRole = 2;
            datesEditable = false;
            ratingsEditable = false;
        }
        // Each listener below receives this fragment and a distinct int, so no two views share a
        // listener object. The binding is read and null-checked again before each use.
        DemographyOption binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ClickListener listener = new ClickListener(this, 0);
        // Both the picture and its surrounding layout are clickable, each with its own listener,
        // first for the vertical and then for the horizontal picture.
        binding.verticalImage.setOnClickListener(listener);
        DemographyOption binding1 = this.binding;
        Intrinsics.checkNotNull(binding1);
        ClickListener listener1 = new ClickListener(this, 2);
        binding1.verticalImageLayout.setOnClickListener(listener1);
        DemographyOption binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);
        ClickListener listener3 = new ClickListener(this, 14);
        binding3.horizontalImage.setOnClickListener(listener3);
        DemographyOption binding4 = this.binding;
        Intrinsics.checkNotNull(binding4);
        ClickListener listener4 = new ClickListener(this, 16);
        binding4.horizontalImageLayout.setOnClickListener(listener4);
        DemographyOption binding5 = this.binding;
        Intrinsics.checkNotNull(binding5);
        ClickListener listener5 = new ClickListener(this, 17);
        ((TextInputEditText) binding5.creatorInput).setOnClickListener(listener5);
        DemographyOption binding6 = this.binding;
        Intrinsics.checkNotNull(binding6);
        ClickListener listener6 = new ClickListener(this, 18);
        ((TextInputEditText) binding6.creator2Input).setOnClickListener(listener6);
        DemographyOption binding7 = this.binding;
        Intrinsics.checkNotNull(binding7);
        ClickListener listener7 = new ClickListener(this, 19);
        ((TextInputLayout) binding7.creatorLayout).setEndIconOnClickListener(listener7);
        DemographyOption binding8 = this.binding;
        Intrinsics.checkNotNull(binding8);
        ClickListener listener8 = new ClickListener(this, 20);
        ((TextInputEditText) binding8.genreInput).setOnClickListener(listener8);
        DemographyOption binding9 = this.binding;
        Intrinsics.checkNotNull(binding9);
        ClickListener listener9 = new ClickListener(this, 21);
        ((TextInputEditText) binding9.contentInput).setOnClickListener(listener9);
        DemographyOption binding10 = this.binding;
        Intrinsics.checkNotNull(binding10);
        ClickListener listener10 = new ClickListener(this, 23);
        ((TextInputEditText) binding10.demographyInput).setOnClickListener(listener10);
        DemographyOption binding11 = this.binding;
        Intrinsics.checkNotNull(binding11);
        ClickListener listener11 = new ClickListener(this, 11);
        ((TextInputEditText) binding11.directorInput).setOnClickListener(listener11);
        DemographyOption binding12 = this.binding;
        Intrinsics.checkNotNull(binding12);
        ClickListener listener12 = new ClickListener(this, 22);
        ((TextInputEditText) binding12.director2Input).setOnClickListener(listener12);
        DemographyOption binding13 = this.binding;
        Intrinsics.checkNotNull(binding13);
        ClickListener listener13 = new ClickListener(this, 24);
        ((TextInputEditText) binding13.director3Input).setOnClickListener(listener13);
        DemographyOption binding14 = this.binding;
        Intrinsics.checkNotNull(binding14);
        ClickListener listener14 = new ClickListener(this, 25);
        ((TextInputEditText) binding14.director4Input).setOnClickListener(listener14);
        DemographyOption binding15 = this.binding;
        Intrinsics.checkNotNull(binding15);
        ClickListener listener15 = new ClickListener(this, 26);
        ((TextInputEditText) binding15.director5Input).setOnClickListener(listener15);
        DemographyOption binding16 = this.binding;
        Intrinsics.checkNotNull(binding16);
        ClickListener listener16 = new ClickListener(this, 27);
        ((TextInputLayout) binding16.directorLayout).setEndIconOnClickListener(listener16);
        DemographyOption binding17 = this.binding;
        Intrinsics.checkNotNull(binding17);
        ClickListener listener17 = new ClickListener(this, 28);
        ((TextInputLayout) binding17.director2Layout).setEndIconOnClickListener(listener17);
        DemographyOption binding18 = this.binding;
        Intrinsics.checkNotNull(binding18);
        EndIconClickListener endIconListener = new EndIconClickListener(this, 1);
        ((TextInputLayout) binding18.director3Layout).setEndIconOnClickListener(endIconListener);
        DemographyOption binding19 = this.binding;
        Intrinsics.checkNotNull(binding19);
        EndIconClickListener endIconListener1 = new EndIconClickListener(this, 0);
        ((TextInputLayout) binding19.director4Layout).setEndIconOnClickListener(endIconListener1);
        DemographyOption binding20 = this.binding;
        Intrinsics.checkNotNull(binding20);
        ClickListener listener18 = new ClickListener(this, 1);
        ((TextInputEditText) binding20.studioInput).setOnClickListener(listener18);
        DemographyOption binding21 = this.binding;
        Intrinsics.checkNotNull(binding21);
        ClickListener listener19 = new ClickListener(this, 3);
        ((TextInputEditText) binding21.studio2Input).setOnClickListener(listener19);
        DemographyOption binding22 = this.binding;
        Intrinsics.checkNotNull(binding22);
        ClickListener listener20 = new ClickListener(this, 4);
        ((TextInputEditText) binding22.studio3Input).setOnClickListener(listener20);
        DemographyOption binding23 = this.binding;
        Intrinsics.checkNotNull(binding23);
        ClickListener listener21 = new ClickListener(this, 5);
        ((TextInputLayout) binding23.studioLayout).setEndIconOnClickListener(listener21);
        DemographyOption binding24 = this.binding;
        Intrinsics.checkNotNull(binding24);
        ClickListener listener22 = new ClickListener(this, 6);
        ((TextInputLayout) binding24.studio2Layout).setEndIconOnClickListener(listener22);
        DemographyOption binding25 = this.binding;
        Intrinsics.checkNotNull(binding25);
        ClickListener listener23 = new ClickListener(this, 7);
        ((TextInputEditText) binding25.firstAirDateInput).setOnClickListener(listener23);
        DemographyOption binding26 = this.binding;
        Intrinsics.checkNotNull(binding26);
        ClickListener listener24 = new ClickListener(this, 8);
        ((TextInputEditText) binding26.lastAirDateInput).setOnClickListener(listener24);
        DemographyOption binding27 = this.binding;
        Intrinsics.checkNotNull(binding27);
        DateTouchListener touchListener = new DateTouchListener(this, 0);
        ((TextInputEditText) binding27.firstAirDateInput).setOnTouchListener(touchListener);
        DemographyOption binding28 = this.binding;
        Intrinsics.checkNotNull(binding28);
        DateTouchListener touchListener1 = new DateTouchListener(this, 1);
        ((TextInputEditText) binding28.lastAirDateInput).setOnTouchListener(touchListener1);
        DemographyOption binding29 = this.binding;
        Intrinsics.checkNotNull(binding29);
        ClickListener listener25 = new ClickListener(this, 9);
        ((TextInputEditText) binding29.statusInput).setOnClickListener(listener25);
        DemographyOption binding30 = this.binding;
        Intrinsics.checkNotNull(binding30);
        ClickListener listener26 = new ClickListener(this, 10);
        ((TextInputEditText) binding30.prequelInput).setOnClickListener(listener26);
        DemographyOption binding31 = this.binding;
        Intrinsics.checkNotNull(binding31);
        ClickListener listener27 = new ClickListener(this, 12);
        ((TextInputEditText) binding31.sequelInput).setOnClickListener(listener27);
        DemographyOption binding32 = this.binding;
        Intrinsics.checkNotNull(binding32);
        ClickListener listener28 = new ClickListener(this, 13);
        ((TextInputLayout) binding32.prequelLayout).setEndIconOnClickListener(listener28);
        DemographyOption binding33 = this.binding;
        Intrinsics.checkNotNull(binding33);
        ClickListener listener29 = new ClickListener(this, 15);
        ((TextInputLayout) binding33.sequelLayout).setEndIconOnClickListener(listener29);
    }

    /**
     * Submit path. It stops at once when w() returns false, leaving the dialog and fragment
     * manager untouched. Otherwise it sends prequel and sequel links for the two fixed user IDs
     * only, then hides the dialog and, in mode 1, hands a W_2 operation to the fragment manager.
     * It does not itself call buildAnimeData or save the draft.
     */
    @Override
    public final void onSubmit() {
        if (!w()) {
            return;
        }
        // Same two fixed user IDs as in onCreateView. Other users skip both link calls and go
        // straight to hiding the dialog.
        if (Intrinsics.areEqual(CurrentUser.getUserId(requireContext()), "gJzJPtXucaQ14ga2sZv10M94QYo2") || Intrinsics.areEqual(CurrentUser.getUserId(requireContext()), "bYniNEEfkta1uGqzH3uRS1tX9gm2")) {
            DemographyOption binding = this.binding;
            Intrinsics.checkNotNull(binding);
            // A prequel link needs both text in the prequel field and a non-null firstLookupId;
            // either one alone is skipped. Example: text entered while firstLookupId is still null
            // sends nothing.
            if (JsonUtils.textLength((TextInputEditText) binding.prequelInput) > 0 && firstLookupId != null) {
                DemographyOption binding1 = this.binding;
                Intrinsics.checkNotNull(binding1);
                String prequelName = String.valueOf(((TextInputEditText) binding1.prequelInput).getText());
                DemographyOption binding3 = this.binding;
                Intrinsics.checkNotNull(binding3);
                String name = String.valueOf(((TextInputEditText) binding3.nameInput).getText());
                Integer prequelId = firstLookupId;
                Intrinsics.checkNotNull(prequelId);
                // Sends the prequel text, the prequel id and 100, with a ResponseListener(0) for
                // the reply. It also sends this entry's name as typed, untrimmed, which differs
                // from the trimmed name buildAnimeData stores.
                MovieRemote.linkPrequel(prequelName, name, prequelId, 100, new ResponseListener(0));
            }
            DemographyOption binding1 = this.binding;
            Intrinsics.checkNotNull(binding1);
            // Same rule for the sequel: it needs text in sequelInput and a non-null
            // secondLookupId, otherwise no call is made.
            if (JsonUtils.textLength((TextInputEditText) binding1.sequelInput) > 0 && secondLookupId != null) {
                DemographyOption binding3 = this.binding;
                Intrinsics.checkNotNull(binding3);
                String sequelName = String.valueOf(((TextInputEditText) binding3.sequelInput).getText());
                DemographyOption binding4 = this.binding;
                Intrinsics.checkNotNull(binding4);
                String name = String.valueOf(((TextInputEditText) binding4.nameInput).getText());
                Integer sequelId = secondLookupId;
                Intrinsics.checkNotNull(sequelId);
                MovieRemote.linkSequel(sequelName, name, sequelId, 100, new ResponseListener(0));
            }
        }
        // hide, unlike dismiss, keeps the dialog object usable for showing again. It throws if
        // onViewCreated has not created it.
        Dialog dialog = loadingDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            throw null;
        }
        dialog.hide();
        // Only mode 1 does anything more. The W_2 object is built from the manager returned by
        // l(), a null, -1 and 0, and is passed to x with false.
        if (mode == 1) {
            FragmentManager manager = l();
            manager.x(new W_2(manager, null, -1, 0), false);
        }
    }

    /**
     * Builds a new AnimeData from the current form text. Blank optional texts become null,
     * required texts pass through, and dates become epoch milliseconds. Ratings and collaborator
     * data come either as zeros and the saved user info (userRole 1) or from currentAnime (any
     * other role). It needs the binding, throws on bad episode or date text, and may zero ratings
     * on currentAnime before reading them.
     */
    public final AnimeData buildAnimeData() {
        // Role 2 means the form was filled from a loaded entry. The name check compares
        // currentAnime's name with the raw field text, untrimmed, so a trailing space counts as a
        // rename. Example: a stored name Foo and field text "Foo " fail areEqual, and the resets
        // below run.
        if (this.userRole == 2) {
            AnimeData anime = currentAnime;
            // With currentAnime null, savedName is null and never equals the field text. The
            // branch is then entered, but each reset below is skipped by its own null check.
            String savedName = anime != null ? anime.getNombre() : null;
            DemographyOption binding = this.binding;
            Intrinsics.checkNotNull(binding);
            // A renamed entry loses its accumulated ratings and votes
            if (!Intrinsics.areEqual(savedName, String.valueOf(((TextInputEditText) binding.nameInput).getText()))) {
                // The resets are made on the shared currentAnime object itself, before those
                // values are read further down. The AnimeData returned for a renamed entry
                // therefore carries zero ratings and zero votes, and currentAnime keeps those
                // zeros afterwards.
                AnimeData anime1 = currentAnime;
                if (anime1 != null) {
                    anime1.setCalifDibujo(0.0F);
                }
                AnimeData anime3 = currentAnime;
                if (anime3 != null) {
                    anime3.setCalifHistoria(0.0F);
                }
                AnimeData anime4 = currentAnime;
                if (anime4 != null) {
                    anime4.setCalifPersonajes(0.0F);
                }
                AnimeData anime5 = currentAnime;
                if (anime5 != null) {
                    anime5.setCalifAnimacion(0.0F);
                }
                AnimeData anime6 = currentAnime;
                if (anime6 != null) {
                    anime6.setCalifDibujo(0.0F);
                }
                AnimeData anime7 = currentAnime;
                if (anime7 != null) {
                    anime7.setCalifBandaSonora(0.0F);
                }
                AnimeData anime8 = currentAnime;
                if (anime8 != null) {
                    anime8.setCalifHistoriaAcumulativa(0.0F);
                }
                AnimeData anime9 = currentAnime;
                if (anime9 != null) {
                    anime9.setCalifPersonajesAcumulativa(0.0F);
                }
                AnimeData anime10 = currentAnime;
                if (anime10 != null) {
                    anime10.setCalifAnimacionAcumulativa(0.0F);
                }
                AnimeData anime11 = currentAnime;
                if (anime11 != null) {
                    anime11.setCalifDibujoAcumulativa(0.0F);
                }
                AnimeData anime12 = currentAnime;
                if (anime12 != null) {
                    anime12.setCalifBandaSonoraAcumulativa(0.0F);
                }
                AnimeData anime13 = currentAnime;
                if (anime13 != null) {
                    anime13.setCalificacionPromedio(0.0F);
                }
                AnimeData anime14 = currentAnime;
                if (anime14 != null) {
                    anime14.setCalificacionPromedioNegativo(0.0F);
                }
                AnimeData anime15 = currentAnime;
                if (anime15 != null) {
                    anime15.setCalifPromedioAcumulativa(0.0F);
                }
                AnimeData anime16 = currentAnime;
                if (anime16 != null) {
                    anime16.setContadorVotos(0);
                }
            }
        }
        DemographyOption binding = this.binding;
        Intrinsics.checkNotNull(binding);
        // The name is trimmed by JsonUtils.trimmedText. The alternative names below are trimmed
        // only to test whether they are blank.
        String name = JsonUtils.trimmedText((TextInputEditText) binding.nameInput);
        DemographyOption binding1 = this.binding;
        Intrinsics.checkNotNull(binding1);
        String altName1;
        // Blank-to-null rule for the alternative names and both creators: when the trimmed text is
        // empty the value is null, otherwise the raw text is kept with its spaces. Example: "   "
        // gives null, while " Foo " is stored as " Foo ".
        if (StringUtils.trim(String.valueOf(((TextInputEditText) binding1.altName1Input).getText())).toString().length() == 0) {
            altName1 = null;
        } else {
            DemographyOption binding3 = this.binding;
            Intrinsics.checkNotNull(binding3);
            altName1 = String.valueOf(((TextInputEditText) binding3.altName1Input).getText());
        }
        DemographyOption binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);
        String altName2;
        if (StringUtils.trim(String.valueOf(((TextInputEditText) binding3.altName2Input).getText())).toString().length() == 0) {
            altName2 = null;
        } else {
            DemographyOption binding4 = this.binding;
            Intrinsics.checkNotNull(binding4);
            altName2 = String.valueOf(((TextInputEditText) binding4.altName2Input).getText());
        }
        DemographyOption binding4 = this.binding;
        Intrinsics.checkNotNull(binding4);
        String altName3;
        if (StringUtils.trim(String.valueOf(((TextInputEditText) binding4.altName3Input).getText())).toString().length() == 0) {
            altName3 = null;
        } else {
            DemographyOption binding5 = this.binding;
            Intrinsics.checkNotNull(binding5);
            altName3 = String.valueOf(((TextInputEditText) binding5.altName3Input).getText());
        }
        DemographyOption binding5 = this.binding;
        Intrinsics.checkNotNull(binding5);
        String creator;
        if (StringUtils.trim(String.valueOf(((TextInputEditText) binding5.creatorInput).getText())).toString().length() == 0) {
            creator = null;
        } else {
            DemographyOption binding6 = this.binding;
            Intrinsics.checkNotNull(binding6);
            creator = String.valueOf(((TextInputEditText) binding6.creatorInput).getText());
        }
        DemographyOption binding6 = this.binding;
        Intrinsics.checkNotNull(binding6);
        String creator2;
        if (StringUtils.trim(String.valueOf(((TextInputEditText) binding6.creator2Input).getText())).toString().length() == 0) {
            creator2 = null;
        } else {
            DemographyOption binding7 = this.binding;
            Intrinsics.checkNotNull(binding7);
            creator2 = String.valueOf(((TextInputEditText) binding7.creator2Input).getText());
        }
        DemographyOption binding7 = this.binding;
        Intrinsics.checkNotNull(binding7);
        // Genre has no null rule, so an empty field is stored as an empty string.
        String genre = String.valueOf(((TextInputEditText) binding7.genreInput).getText());
        DemographyOption binding8 = this.binding;
        Intrinsics.checkNotNull(binding8);
        String contentText = String.valueOf(((TextInputEditText) binding8.contentInput).getText());
        // Content becomes null only when the field is completely empty. Unlike the names, it is
        // not trimmed first, so a field holding only spaces is stored as those spaces.
        String content = contentText.length() == 0 ? null : contentText;
        DemographyOption binding9 = this.binding;
        Intrinsics.checkNotNull(binding9);
        // Text of the demography field is turned into an index by AppUtils.demographyIndex.
        // fillFormFromAnime goes the other way by indexing a string array with the stored value.
        int demography = AppUtils.demographyIndex(String.valueOf(((TextInputEditText) binding9.demographyInput).getText()));
        String verticalUriText = verticalImageUri.toString();
        Intrinsics.checkNotNullExpressionValue(verticalUriText, "toString(...)");
        // Picture URIs are written as trimmed strings. The two null arguments beside them in the
        // constructor call are passed as given.
        String verticalUri = StringUtils.trim(verticalUriText).toString();
        String horizontalUriText = horizontalImageUri.toString();
        Intrinsics.checkNotNullExpressionValue(horizontalUriText, "toString(...)");
        String horizontalUri = StringUtils.trim(horizontalUriText).toString();
        DemographyOption binding10 = this.binding;
        Intrinsics.checkNotNull(binding10);
        String infoText = JsonUtils.trimmedText((TextInputEditText) binding10.infoInput);
        // Info is trimmed and an empty result becomes null, so a field of spaces saves as null.
        // Synopsis below is trimmed but never turned into null.
        String info = infoText.length() == 0 ? null : infoText;
        DemographyOption binding11 = this.binding;
        Intrinsics.checkNotNull(binding11);
        String synopsis = JsonUtils.trimmedText((TextInputEditText) binding11.synopsisInput);
        DemographyOption binding12 = this.binding;
        Intrinsics.checkNotNull(binding12);
        Integer episodes;
        // Episodes are null when the trimmed field is empty. Otherwise Integer.parseInt gets the
        // raw text and throws NumberFormatException for anything that is not a plain int, such as
        // "abc" or 3000000000. Example: "24" gives 24.
        if (StringUtils.trim(String.valueOf(((TextInputEditText) binding12.episodesInput).getText())).toString().length() > 0) {
            DemographyOption binding13 = this.binding;
            Intrinsics.checkNotNull(binding13);
            episodes = Integer.parseInt(String.valueOf(((TextInputEditText) binding13.episodesInput).getText()));
        } else {
            episodes = null;
        }
        DemographyOption binding13 = this.binding;
        Intrinsics.checkNotNull(binding13);
        // The first studio and first director pass through as raw text, empty included. The extra
        // studios and directors use empty-to-null without trimming, so only a truly empty field
        // becomes null.
        String studio = String.valueOf(((TextInputEditText) binding13.studioInput).getText());
        DemographyOption binding14 = this.binding;
        Intrinsics.checkNotNull(binding14);
        String studio2Text = String.valueOf(((TextInputEditText) binding14.studio2Input).getText());
        String studio2 = studio2Text.length() == 0 ? null : studio2Text;
        DemographyOption binding15 = this.binding;
        Intrinsics.checkNotNull(binding15);
        String studio3Text = String.valueOf(((TextInputEditText) binding15.studio3Input).getText());
        String studio3 = studio3Text.length() == 0 ? null : studio3Text;
        DemographyOption binding16 = this.binding;
        Intrinsics.checkNotNull(binding16);
        String director = String.valueOf(((TextInputEditText) binding16.directorInput).getText());
        DemographyOption binding17 = this.binding;
        Intrinsics.checkNotNull(binding17);
        String director2Text = String.valueOf(((TextInputEditText) binding17.director2Input).getText());
        String director2 = director2Text.length() == 0 ? null : director2Text;
        DemographyOption binding18 = this.binding;
        Intrinsics.checkNotNull(binding18);
        String director3Text = String.valueOf(((TextInputEditText) binding18.director3Input).getText());
        String director3 = director3Text.length() == 0 ? null : director3Text;
        DemographyOption binding19 = this.binding;
        Intrinsics.checkNotNull(binding19);
        String director4Text = String.valueOf(((TextInputEditText) binding19.director4Input).getText());
        String director4 = director4Text.length() == 0 ? null : director4Text;
        DemographyOption binding20 = this.binding;
        Intrinsics.checkNotNull(binding20);
        String director5Text = String.valueOf(((TextInputEditText) binding20.director5Input).getText());
        String director5 = director5Text.length() == 0 ? null : director5Text;
        DemographyOption binding21 = this.binding;
        Intrinsics.checkNotNull(binding21);
        long firstAirMillis;
        // An empty first air date becomes 0L, while an empty last air date below becomes null,
        // because the first is a primitive long and the second a Long.
        if (JsonUtils.textLength((TextInputEditText) binding21.firstAirDateInput) == 0) {
            firstAirMillis = 0L;
        } else {
            DemographyOption binding22 = this.binding;
            Intrinsics.checkNotNull(binding22);
            String dateText = String.valueOf(((TextInputEditText) binding22.firstAirDateInput).getText());
            // dd/MM/yyyy reads the day first, and Locale.US fixes the format symbols whatever the
            // device locale. The time zone is the device default, so "05/03/2021" means midnight
            // on 5 March 2021, local time. SimpleDateFormat is lenient by default, so "32/01/2021"
            // rolls over to 1 February, and parse may stop before the end of the text.
            DateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
            Date date;
            try {
                date = format.parse(dateText);
            } catch (ParseException e) {
                e.printStackTrace();
                date = null;
            }
            // Text that does not parse leaves date null. The stack trace is printed and this check
            // then throws, so bad date text ends the build with an exception rather than a
            // default.
            if (date == null) {
                Intrinsics.throwUninitializedPropertyAccessException("date");
                throw null;
            }
            firstAirMillis = date.getTime();
        }
        DemographyOption binding22 = this.binding;
        Intrinsics.checkNotNull(binding22);
        CharSequence lastAirText = ((TextInputEditText) binding22.lastAirDateInput).getText();
        Long lastAirMillis;
        // The last air date is optional: null or empty text gives a null Long. Other text follows
        // the same dd/MM/yyyy parse and failure path as the first air date.
        if (lastAirText != null && lastAirText.length() != 0) {
            DemographyOption binding23 = this.binding;
            Intrinsics.checkNotNull(binding23);
            String dateText = String.valueOf(((TextInputEditText) binding23.lastAirDateInput).getText());
            DateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
            Date date;
            try {
                date = format.parse(dateText);
            } catch (ParseException e) {
                e.printStackTrace();
                date = null;
            }
            if (date == null) {
                Intrinsics.throwUninitializedPropertyAccessException("date");
                throw null;
            }
            lastAirMillis = date.getTime();
        } else {
            lastAirMillis = null;
        }
        // Status text becomes 1, 2 or 3 through getStatusCode.
        int statusCode = getStatusCode();
        float calificacionPromedio;
        AnimeData anime;
        // Each stored rating below follows one rule: userRole 1 writes 0, and any other role
        // copies the value from currentAnime, or writes 0 if there is none. After a rename reset,
        // these copies are the zeros just written.
        if (this.userRole != 1 && (anime = currentAnime) != null) {
            calificacionPromedio = anime.getCalificacionPromedio();
        } else {
            calificacionPromedio = 0.0F;
        }
        float calificacionPromedioNegativo;
        AnimeData anime1;
        if (this.userRole != 1 && (anime1 = currentAnime) != null) {
            calificacionPromedioNegativo = anime1.getCalificacionPromedioNegativo();
        } else {
            calificacionPromedioNegativo = 0.0F;
        }
        float califPromedioAcumulativa;
        AnimeData anime3;
        if (this.userRole != 1 && (anime3 = currentAnime) != null) {
            califPromedioAcumulativa = anime3.getCalifPromedioAcumulativa();
        } else {
            califPromedioAcumulativa = 0.0F;
        }
        int contadorVotos;
        AnimeData anime4;
        if (this.userRole != 1 && (anime4 = currentAnime) != null) {
            contadorVotos = anime4.getContadorVotos();
        } else {
            contadorVotos = 0;
        }
        float califHistoria;
        AnimeData anime5;
        if (this.userRole != 1 && (anime5 = currentAnime) != null) {
            califHistoria = anime5.getCalifHistoria();
        } else {
            califHistoria = 0.0F;
        }
        float floatValue;
        AnimeData anime6;
        Float califAnimacion;
        // getCalifAnimacion returns a nullable Float, so a stored null also becomes 0.
        if (this.userRole != 1 && (anime6 = currentAnime) != null && (califAnimacion = anime6.getCalifAnimacion()) != null) {
            floatValue = califAnimacion;
        } else {
            floatValue = 0.0F;
        }
        Float califDibujo;
        // califDibujo differs from the others. With a role other than 1 and no currentAnime it is
        // null rather than 0, and otherwise it is the stored value boxed as a Float.
        if (this.userRole == 1) {
            califDibujo = 0.0F;
        } else {
            AnimeData anime7 = currentAnime;
            califDibujo = anime7 != null ? Float.valueOf(anime7.getCalifDibujo()) : null;
        }
        float califPersonajes;
        AnimeData anime7;
        if (this.userRole != 1 && (anime7 = currentAnime) != null) {
            califPersonajes = anime7.getCalifPersonajes();
        } else {
            califPersonajes = 0.0F;
        }
        float califBandaSonora;
        AnimeData anime8;
        if (this.userRole != 1 && (anime8 = currentAnime) != null) {
            califBandaSonora = anime8.getCalifBandaSonora();
        } else {
            califBandaSonora = 0.0F;
        }
        float califHistoriaAcumulativa;
        AnimeData anime9;
        if (this.userRole != 1 && (anime9 = currentAnime) != null) {
            califHistoriaAcumulativa = anime9.getCalifHistoriaAcumulativa();
        } else {
            califHistoriaAcumulativa = 0.0F;
        }
        float califAnimacionAcumulativa;
        AnimeData anime10;
        if (this.userRole != 1 && (anime10 = currentAnime) != null) {
            califAnimacionAcumulativa = anime10.getCalifAnimacionAcumulativa();
        } else {
            califAnimacionAcumulativa = 0.0F;
        }
        float califDibujoAcumulativa;
        AnimeData anime11;
        if (this.userRole != 1 && (anime11 = currentAnime) != null) {
            califDibujoAcumulativa = anime11.getCalifDibujoAcumulativa();
        } else {
            califDibujoAcumulativa = 0.0F;
        }
        float califPersonajesAcumulativa;
        AnimeData anime12;
        if (this.userRole != 1 && (anime12 = currentAnime) != null) {
            califPersonajesAcumulativa = anime12.getCalifPersonajesAcumulativa();
        } else {
            califPersonajesAcumulativa = 0.0F;
        }
        float califBandaSonoraAcumulativa;
        AnimeData anime13;
        if (this.userRole != 1 && (anime13 = currentAnime) != null) {
            califBandaSonoraAcumulativa = anime13.getCalifBandaSonoraAcumulativa();
        } else {
            califBandaSonoraAcumulativa = 0.0F;
        }
        String collaboratorName;
        // Collaborator name. For userRole 1 outside mode 1 it comes from the UserInfo JSON saved
        // under USER_INFO in SHARED_USER_INFO, and in every other case from currentAnime. Each
        // path ends in an empty string instead of null, including when fromJson returns null or
        // there is no entry.
        if (this.userRole == 1 && mode != 1) {
            UserInfo userInfo = (UserInfo) JsonUtils.fromJson(UserInfo.class,
                    requireContext().getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE).getString("USER_INFO", ""));
            if (userInfo != null) {
                collaboratorName = userInfo.name;
            } else {
                collaboratorName = null;
            }
            if (collaboratorName == null) {
                collaboratorName = "";
            }
        } else {
            AnimeData anime14 = currentAnime;
            if (anime14 != null) {
                collaboratorName = anime14.getColaborador();
                if (collaboratorName == null) {
                    collaboratorName = "";
                }
            } else {
                collaboratorName = "";
            }
        }
        int role = this.userRole;
        String collaboratorImage;
        // The collaborator image follows the same rule as the name, reading the preferences a
        // second time and falling back to an empty string.
        if (role == 1 && mode != 1) {
            UserInfo userInfo = (UserInfo) JsonUtils.fromJson(UserInfo.class,
                    requireContext().getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE).getString("USER_INFO", ""));
            if (userInfo != null) {
                collaboratorImage = userInfo.imageUri;
            } else {
                collaboratorImage = null;
            }
            if (collaboratorImage == null) {
                collaboratorImage = "";
            }
        } else {
            AnimeData anime14 = currentAnime;
            if (anime14 != null) {
                collaboratorImage = anime14.getUriimagenColaborador();
                if (collaboratorImage == null) {
                    collaboratorImage = "";
                }
            } else {
                collaboratorImage = "";
            }
        }
        DemographyOption binding23 = this.binding;
        Intrinsics.checkNotNull(binding23);
        String prequelText = String.valueOf(((TextInputEditText) binding23.prequelInput).getText());
        // Prequel and sequel become null only when completely empty, and their ids are copied as
        // they are. An id can therefore be sent with no text, or text with no id.
        String prequel = prequelText.length() == 0 ? null : prequelText;
        DemographyOption binding24 = this.binding;
        Intrinsics.checkNotNull(binding24);
        String sequelText = String.valueOf(((TextInputEditText) binding24.sequelInput).getText());
        String sequel = sequelText.length() == 0 ? null : sequelText;
        Integer prequelId = firstLookupId;
        Integer sequelId = secondLookupId;
        // The arguments follow the AnimeData constructor's order. The two nulls after the picture
        // URIs and the trailing 5120, 0 and null are passed as given.
        return new AnimeData(name, altName1, altName2, altName3, creator, creator2, genre, content, demography, verticalUri, null, horizontalUri, null, info, synopsis, episodes, studio, studio2, studio3, director,
                director2, director3, director4, director5, firstAirMillis, lastAirMillis, statusCode, calificacionPromedio, calificacionPromedioNegativo,
                califPromedioAcumulativa, contadorVotos, califHistoria, floatValue, califDibujo, califPersonajes,
                califBandaSonora, califHistoriaAcumulativa, califAnimacionAcumulativa, califDibujoAcumulativa,
                califPersonajesAcumulativa, califBandaSonoraAcumulativa, collaboratorName, collaboratorImage, prequel, sequel, prequelId, sequelId, 5120, 0,
                null);
    }

    /**
     * Maps the status field's text back to a code by comparing it with two string resources. The
     * first gives 1, the second 2, and anything else, empty text included, gives 3.
     */
    public final int getStatusCode() {
        DemographyOption binding = this.binding;
        Intrinsics.checkNotNull(binding);
        String status = String.valueOf(((TextInputEditText) binding.statusInput).getText());
        // fillFormFromAnime maps the other way: estado 1 and 2 pick these same two strings, and
        // every other estado picks a third one. Example: a stored estado of 7 shows the third
        // string and comes back as 3, so codes outside 1 to 3 do not survive a fill-then-save.
        return status.equals(getString(2132018558)) ? 1 : status.equals(getString(2132018562)) ? 2 : 3;
    }

    /**
     * Copies currentAnime into the form and sets the two picture URIs and image views; with
     * currentAnime null it does nothing. It needs the binding and a context, so it must run after
     * onCreateView, as it does from onViewCreated.
     */
    public final void fillFormFromAnime() {
        AnimeData anime = currentAnime;
        // Reads the static field once into a local, so every value below comes from the same
        // object even if currentAnime is reassigned meanwhile.
        if (anime != null) {
            DemographyOption binding = this.binding;
            Intrinsics.checkNotNull(binding);
            ((TextInputEditText) binding.nameInput).setText(anime.getNombre());
            DemographyOption binding1 = this.binding;
            Intrinsics.checkNotNull(binding1);
            String nombreAlternativo1 = anime.getNombreAlternativo1();
            String empty = "";
            // Nullable names and the creator show as empty text. buildAnimeData turns blank text
            // back into null, so a null survives a fill-then-save.
            String altName1 = nombreAlternativo1 == null ? "" : nombreAlternativo1;
            ((TextInputEditText) binding1.altName1Input).setText(altName1);
            DemographyOption binding3 = this.binding;
            Intrinsics.checkNotNull(binding3);
            String nombreAlternativo2 = anime.getNombreAlternativo2();
            String altName2 = nombreAlternativo2 == null ? "" : nombreAlternativo2;
            ((TextInputEditText) binding3.altName2Input).setText(altName2);
            DemographyOption binding4 = this.binding;
            Intrinsics.checkNotNull(binding4);
            String nombreAlternativo3 = anime.getNombreAlternativo3();
            String altName3 = nombreAlternativo3 == null ? "" : nombreAlternativo3;
            ((TextInputEditText) binding4.altName3Input).setText(altName3);
            DemographyOption binding5 = this.binding;
            Intrinsics.checkNotNull(binding5);
            String creador = anime.getCreador();
            String creator = creador == null ? "" : creador;
            ((TextInputEditText) binding5.creatorInput).setText(creator);
            // For each optional second value, null hides the field and clears its
            // text, while a value shows it (0 is VISIBLE). Clearing matters because buildAnimeData
            // turns empty text into null. A hidden field therefore saves back as null instead of
            // keeping text left from an earlier fill.
            if (anime.getCreador2() == null) {
                DemographyOption binding6 = this.binding;
                Intrinsics.checkNotNull(binding6);
                ((TextInputEditText) binding6.creator2Input).setText("");
                DemographyOption binding7 = this.binding;
                Intrinsics.checkNotNull(binding7);
                ((TextInputLayout) binding7.creator2Layout).setVisibility(View.GONE);
            } else {
                DemographyOption binding6 = this.binding;
                Intrinsics.checkNotNull(binding6);
                ((TextInputEditText) binding6.creator2Input).setText(anime.getCreador2());
                DemographyOption binding7 = this.binding;
                Intrinsics.checkNotNull(binding7);
                ((TextInputLayout) binding7.creator2Layout).setVisibility(View.VISIBLE);
            }
            DemographyOption binding6 = this.binding;
            Intrinsics.checkNotNull(binding6);
            ((TextInputEditText) binding6.genreInput).setText(anime.getGenero());
            DemographyOption binding7 = this.binding;
            Intrinsics.checkNotNull(binding7);
            ((TextInputEditText) binding7.contentInput).setText(anime.getContenido());
            DemographyOption binding8 = this.binding;
            Intrinsics.checkNotNull(binding8);
            Context context = requireContext();
            int demografia = anime.getDemografia();
            // The stored demography value indexes a string array resource, so it must be a valid
            // index for that array or this throws ArrayIndexOutOfBoundsException.
            String demography = context.getResources().getStringArray(2130903045)[demografia];
            Intrinsics.checkNotNullExpressionValue(demography, "get(...)");
            ((TextInputEditText) binding8.demographyInput).setText(demography);
            // The stored URI strings become the current picture URIs, so saving without a new pick
            // writes them back. The same strings are loaded into the image views at the end.
            verticalImageUri = Uri.parse(anime.getUriimagenVertical());
            horizontalImageUri = Uri.parse(anime.getUriimagenHorizontal());
            DemographyOption binding9 = this.binding;
            Intrinsics.checkNotNull(binding9);
            // Episodes show as decimal text, so 24 becomes "24". A null shows as empty text, which
            // buildAnimeData reads back as null.
            String episodes = anime.getCantEps() != null ? String.valueOf(anime.getCantEps()) : "";
            ((TextInputEditText) binding9.episodesInput).setText(episodes);
            DemographyOption binding10 = this.binding;
            Intrinsics.checkNotNull(binding10);
            ((TextInputEditText) binding10.studioInput).setText(anime.getEstudio());
            if (anime.getEstudio2() == null) {
                DemographyOption binding11 = this.binding;
                Intrinsics.checkNotNull(binding11);
                ((TextInputEditText) binding11.studio2Input).setText("");
                DemographyOption binding12 = this.binding;
                Intrinsics.checkNotNull(binding12);
                ((TextInputLayout) binding12.studio2Layout).setVisibility(View.GONE);
            } else {
                DemographyOption binding11 = this.binding;
                Intrinsics.checkNotNull(binding11);
                ((TextInputEditText) binding11.studio2Input).setText(anime.getEstudio2());
                DemographyOption binding12 = this.binding;
                Intrinsics.checkNotNull(binding12);
                ((TextInputLayout) binding12.studio2Layout).setVisibility(View.VISIBLE);
            }
            if (anime.getEstudio3() == null) {
                DemographyOption binding11 = this.binding;
                Intrinsics.checkNotNull(binding11);
                ((TextInputEditText) binding11.studio3Input).setText("");
                DemographyOption binding12 = this.binding;
                Intrinsics.checkNotNull(binding12);
                ((TextInputLayout) binding12.studio3Layout).setVisibility(View.GONE);
            } else {
                DemographyOption binding11 = this.binding;
                Intrinsics.checkNotNull(binding11);
                ((TextInputEditText) binding11.studio3Input).setText(anime.getEstudio3());
                DemographyOption binding12 = this.binding;
                Intrinsics.checkNotNull(binding12);
                ((TextInputLayout) binding12.studio3Layout).setVisibility(View.VISIBLE);
            }
            DemographyOption binding11 = this.binding;
            Intrinsics.checkNotNull(binding11);
            ((TextInputEditText) binding11.directorInput).setText(anime.getDirector());
            if (anime.getDirector2() == null) {
                DemographyOption binding12 = this.binding;
                Intrinsics.checkNotNull(binding12);
                ((TextInputEditText) binding12.director2Input).setText("");
                DemographyOption binding13 = this.binding;
                Intrinsics.checkNotNull(binding13);
                ((TextInputLayout) binding13.director2Layout).setVisibility(View.GONE);
            } else {
                DemographyOption binding12 = this.binding;
                Intrinsics.checkNotNull(binding12);
                ((TextInputEditText) binding12.director2Input).setText(anime.getDirector2());
                DemographyOption binding13 = this.binding;
                Intrinsics.checkNotNull(binding13);
                ((TextInputLayout) binding13.director2Layout).setVisibility(View.VISIBLE);
            }
            if (anime.getDirector3() == null) {
                DemographyOption binding12 = this.binding;
                Intrinsics.checkNotNull(binding12);
                ((TextInputEditText) binding12.director3Input).setText("");
                DemographyOption binding13 = this.binding;
                Intrinsics.checkNotNull(binding13);
                ((TextInputLayout) binding13.director3Layout).setVisibility(View.GONE);
            } else {
                DemographyOption binding12 = this.binding;
                Intrinsics.checkNotNull(binding12);
                ((TextInputEditText) binding12.director3Input).setText(anime.getDirector3());
                DemographyOption binding13 = this.binding;
                Intrinsics.checkNotNull(binding13);
                ((TextInputLayout) binding13.director3Layout).setVisibility(View.VISIBLE);
            }
            if (anime.getDirector4() == null) {
                DemographyOption binding12 = this.binding;
                Intrinsics.checkNotNull(binding12);
                ((TextInputEditText) binding12.director4Input).setText("");
                DemographyOption binding13 = this.binding;
                Intrinsics.checkNotNull(binding13);
                ((TextInputLayout) binding13.director4Layout).setVisibility(View.GONE);
            } else {
                DemographyOption binding12 = this.binding;
                Intrinsics.checkNotNull(binding12);
                ((TextInputEditText) binding12.director4Input).setText(anime.getDirector4());
                DemographyOption binding13 = this.binding;
                Intrinsics.checkNotNull(binding13);
                ((TextInputLayout) binding13.director4Layout).setVisibility(View.VISIBLE);
            }
            if (anime.getDirector5() == null) {
                DemographyOption binding12 = this.binding;
                Intrinsics.checkNotNull(binding12);
                ((TextInputEditText) binding12.director5Input).setText("");
                DemographyOption binding13 = this.binding;
                Intrinsics.checkNotNull(binding13);
                ((TextInputLayout) binding13.director5Layout).setVisibility(View.GONE);
            } else {
                DemographyOption binding12 = this.binding;
                Intrinsics.checkNotNull(binding12);
                ((TextInputEditText) binding12.director5Input).setText(anime.getDirector5());
                DemographyOption binding13 = this.binding;
                Intrinsics.checkNotNull(binding13);
                ((TextInputLayout) binding13.director5Layout).setVisibility(View.VISIBLE);
            }
            DemographyOption binding12 = this.binding;
            Intrinsics.checkNotNull(binding12);
            // Dates go through AppUtils.formatDate, and buildAnimeData later parses the field with
            // dd/MM/yyyy, so the two must agree for a fill-then-save to succeed. An absent last
            // air date shows as empty text and saves back as null.
            String firstAirDate = AppUtils.formatDate(anime.getFechaPrimerEmision());
            ((TextInputEditText) binding12.firstAirDateInput).setText(firstAirDate);
            DemographyOption binding13 = this.binding;
            Intrinsics.checkNotNull(binding13);
            String lastAirDate = anime.getFechaUltimaEmision() == null ? "" : AppUtils.formatDate(anime.getFechaUltimaEmision());
            ((TextInputEditText) binding13.lastAirDateInput).setText(lastAirDate);
            DemographyOption binding14 = this.binding;
            Intrinsics.checkNotNull(binding14);
            int estado = anime.getEstado();
            // Nested conditional: estado 1 picks the first status string, 2 the second, and
            // anything else the third.
            String status = getString(estado != 1 ? estado != 2 ? 2132018564 : 2132018562 : 2132018558);
            ((TextInputEditText) binding14.statusInput).setText(status);
            DemographyOption binding15 = this.binding;
            Intrinsics.checkNotNull(binding15);
            String informacion = anime.getInformacion();
            // A null info shows as empty text and saves back as null, since buildAnimeData maps
            // trimmed empty info to null.
            String info = informacion != null ? informacion : empty;
            ((TextInputEditText) binding15.infoInput).setText(info);
            DemographyOption binding16 = this.binding;
            Intrinsics.checkNotNull(binding16);
            ((TextInputEditText) binding16.synopsisInput).setText(anime.getSinopsis());
            DemographyOption binding17 = this.binding;
            Intrinsics.checkNotNull(binding17);
            ((TextInputEditText) binding17.prequelInput).setText(anime.getPrequel());
            DemographyOption binding18 = this.binding;
            Intrinsics.checkNotNull(binding18);
            ((TextInputEditText) binding18.sequelInput).setText(anime.getSequel());
            // Glide.with(this) ties both picture loads to this fragment's lifecycle, so they are
            // paused and cleared with it. Each request passes through JsonUtils.applyPlaceholder
            // with a drawable id before into sets its target view.
            com.bumptech.glide.RequestBuilder requestBuilder = (com.bumptech.glide.RequestBuilder) JsonUtils.applyPlaceholder(com.bumptech.glide.Glide.with(this)
                    .load(anime.getUriimagenVertical()), 2131231204);
            DemographyOption binding19 = this.binding;
            Intrinsics.checkNotNull(binding19);
            requestBuilder.into(binding19.verticalImage);
            com.bumptech.glide.RequestBuilder requestBuilder1 = (com.bumptech.glide.RequestBuilder) JsonUtils.applyPlaceholder(com.bumptech.glide.Glide.with(this)
                    .load(anime.getUriimagenHorizontal()), 2131231202);
            DemographyOption binding20 = this.binding;
            Intrinsics.checkNotNull(binding20);
            requestBuilder1.into(binding20.horizontalImage);
        }
    }

    /**
     * Opens a date picker seeded from the field's current text, then attaches a DateTextWatcher to
     * the field if it does not already have one.
     */
    public final void showDatePicker(TextInputEditText text) {
        // The listener gets the code 5, this fragment and the field that opened the picker.
        DatePickerListener listener = new DatePickerListener(5, this, text);
        int textLength = JsonUtils.textLength(text);
        Long millis = null;
        // The picker gets no initial date when the field is empty or holds the text of string
        // resource 2132018304. Otherwise the field is parsed as dd/MM/yyyy, and text that does not
        // parse throws before the picker is created.
        if (textLength != 0 && !String.valueOf(text.getText()).equals(requireContext().getString(2132018304))) {
            String dateText = String.valueOf(text.getText());
            DateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
            Date date;
            try {
                date = format.parse(dateText);
            } catch (ParseException e) {
                e.printStackTrace();
                date = null;
            }
            if (date == null) {
                Intrinsics.throwUninitializedPropertyAccessException("date");
                throw null;
            }
            millis = date.getTime();
        }
        // The parsed millis, or null, and the listener are set on the new fragment before
        // i0(false) and j0 are called with the activity's support fragment manager and the tag
        // datePicker.
        DatePickerFragment picker = new DatePickerFragment();
        picker.initialDateMillis = millis;
        picker.listener = listener;
        picker.i0(false);
        picker.j0(requireActivity().getSupportFragmentManager(), "datePicker");
        // Set.add returns false when the field is already present, so reopening the picker adds no
        // second watcher. Example: opening the picker three times on the first air date field
        // leaves one DateTextWatcher.
        if (watchedDateFields.add(text)) {
            text.addTextChangedListener(new DateTextWatcher(text, this, 1));
        }
    }

    /**
     * Opens the system chooser for any image type. The target code is stored first because the
     * result arrives later through imagePickerLauncher's callback, not as a return value here.
     */
    public final void openImagePicker(int target) {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction("android.intent.action.GET_CONTENT");
        this.imageTarget = target;
        Intent chooser = Intent.createChooser(intent, getString(2132018510));
        imagePickerLauncher.a(chooser);
    }
}
