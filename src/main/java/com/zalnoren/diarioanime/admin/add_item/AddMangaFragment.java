/*
 * A manga create-or-edit form held in a fragment. onCreateView inflates the layout, requires every
 * listed child view and wraps 24 of them in an AddMangaBinding, and onViewCreated then builds a
 * non-cancelable loading dialog and attaches click and touch listeners whose numeric codes are
 * passed to shared listener classes. When the static openMode is 12, the fields are prefilled from
 * MangaHolder.getCurrent(). buildMangaRequest turns the field texts, the two image URIs and the
 * holder's stored ratings into a MangaRequest. Image picks go through a launcher registered in the
 * constructor, and date fields go through a DatePickerFragment plus a text mask.
 */
package com.zalnoren.diarioanime.admin.add_item;

import callbacks.ImagePickResultCallback;

import menus.MenuProviderAdapter;

import dates.DatePickerListener;

import listeners.FieldClickListener;
import listeners.FieldTouchListener;

import views.ViewFinder;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.T_2;
import androidx.fragment.app.W_2;
import androidx.fragment.app.Z_2;
import androidx.fragment.app.u_2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import state.StateListener;

import bindings.AddMangaBinding;

import common.AddMangaCallback;
import common.AppUtils;
import common.DatePickerFragment;
import common.DemographyOptions;

import models.DemographyOption;
import models.UserInfo;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import requests.MangaRequest;

import forms.FormState;

import watchers.MaskTextWatcher;

import helpers.JsonUtils;

import holders.MangaHolder;

import text.StringUtils;

/**
 * Also serves as the AddMangaCallback, so onMangaSaved can be called on it once it has been set as
 * a holder's callback in onCreateView.
 */
public final class AddMangaFragment extends Fragment implements AddMangaCallback {
    /**
     * Set in onCreateView and cleared in D(), so it is only usable between those two calls.
     */
    public AddMangaBinding binding;
    /**
     * Created in onViewCreated; D() and L() dismiss it and onMangaSaved hides it, so they need
     * onViewCreated to have run first.
     */
    public Dialog dialogLoading;
    /**
     * Decides in buildMangaRequest whether the ten rating values are zero (1) or copied from
     * MangaHolder; this class only ever assigns it 1.
     */
    public int addMode;
    public boolean canEditAuthor;
    public boolean canEditTitle;
    /**
     * Start as Uri.EMPTY and are replaced by fillFormFromManga; buildMangaRequest sends them as
     * strings through toString().
     */
    public Uri coverUri;
    /**
     * Defaults to the code of the first DemographyOptions entry and is overwritten by a non-null
     * type from the held manga.
     */
    public Integer mangaType;
    public Uri bannerUri;
    /**
     * Written by openImagePicker just before it launches, so a reader of it while the result comes
     * back sees the target of the latest request.
     */
    public int pickTarget = 1;
    /**
     * Registered in the constructor because AndroidX requires registerForActivityResult to be
     * called before the fragment is created.
     */
    public final u_2 imagePickerLauncher;

    /**
     * Static, so the value persists across fragment instances; this class only sets it to false,
     * in onCreateView.
     */
    public static boolean isRegularUser = true;
    // 12 means the form edits the manga held by MangaHolder
    public static int openMode = 2;
    public static MangaRequest mangaRequest;
    public FormState fileHelper;
    public StateListener presenter;
    /**
     * Tracks which inputs already have a MaskTextWatcher, so repeated date picks do not stack
     * watchers; weak keys let discarded views be collected.
     */
    private final Set<TextInputEditText> maskedInputs = Collections.newSetFromMap(new WeakHashMap<TextInputEditText, Boolean>());

    public AddMangaFragment() {
        Uri empty = Uri.EMPTY;
        coverUri = empty;
        bannerUri = empty;
        addMode = 1;
        canEditTitle = true;
        canEditAuthor = true;
        // Throws right away when the option list is empty, so the fragment cannot be built without
        // at least one option to supply the default mangaType.
        DemographyOption[] options = DemographyOptions.ALL;
        if (options.length == 0) {
            throw new NoSuchElementException("Array is empty.");
        }
        mangaType = options[0].code;
        // The field is final and assigned here, during construction, which fixes one launcher and
        // one result callback for the whole life of the fragment.
        imagePickerLauncher = (u_2) registerForActivityResult(new T_2(3), new ImagePickResultCallback(this, 16));
    }

    /**
     * Calls the superclass first, then dismisses the loading dialog and drops the binding so the
     * views can be released; any binding use after this throws NullPointerException.
     */
    @Override
    public final void D() {
        super.D();
        dialogLoading.dismiss();
        this.binding = null;
    }

    /**
     * Dismisses the loading dialog after the superclass call, so a dialog still showing is not
     * left attached when this runs.
     */
    @Override
    public final void L() {
        super.L();
        dialogLoading.dismiss();
    }

    /**
     * Each required view is looked up in a fixed nested order, and the first missing one ends
     * construction. Some lookups only check that a view exists and keep no reference to it. On
     * success the binding gets the root plus 24 views.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fileHelper = new FormState();
        presenter = new StateListener(14);
        // Registers this fragment on the new StateListener's holder, which lets that holder call
        // back into onMangaSaved.
        presenter.getHolder().callback = this;
        // these two accounts are not treated as regular users
        if ("gJzJPtXucaQ14ga2sZv10M94QYo2".equals(getUserId()) || "bYniNEEfkta1uGqzH3uRS1tX9gm2".equals(getUserId())) {
            // getUserId() can return null, and because the literal is the receiver of equals, a
            // null id is simply a mismatch, so the flag stays as it was.
            isRegularUser = false;
        }
        // attachToRoot is false: the inflated root is returned to the framework rather than added
        // to container here.
        View root = inflater.inflate(2131558553, container, false);
        // id always holds the resource of the lookup in progress. If, say, the third lookup
        // returns null, id still holds that third value when control falls out of the nest, and
        // the exception names that view.
        int id = 2131362166;
        ConstraintLayout layout = (ConstraintLayout) ViewFinder.findChildViewById(root, 2131362166);
        if (layout != null) {
            id = 2131362167;
            ConstraintLayout layout1 = (ConstraintLayout) ViewFinder.findChildViewById(root, 2131362167);
            if (layout1 != null) {
                id = 2131362577;
                if ((ImageButton) ViewFinder.findChildViewById(root, 2131362577) != null) {
                    id = 2131362617;
                    if ((ImageButton) ViewFinder.findChildViewById(root, 2131362617) != null) {
                        id = 2131362773;
                        ImageView view1 = (ImageView) ViewFinder.findChildViewById(root, 2131362773);
                        if (view1 != null) {
                            id = 2131362819;
                            ImageView view2 = (ImageView) ViewFinder.findChildViewById(root, 2131362819);
                            if (view2 != null) {
                                id = 2131363319;
                                if ((TextInputLayout) ViewFinder.findChildViewById(root, 2131363319) != null) {
                                    id = 2131363329;
                                    if ((TextView) ViewFinder.findChildViewById(root, 2131363329) != null) {
                                        id = 2131363367;
                                        if ((TextView) ViewFinder.findChildViewById(root, 2131363367) != null) {
                                            id = 2131363455;
                                            TextInputEditText text = (TextInputEditText) ViewFinder.findChildViewById(root, 2131363455);
                                            if (text != null) {
                                                id = 2131363456;
                                                TextInputEditText text1 = (TextInputEditText) ViewFinder.findChildViewById(root, 2131363456);
                                                if (text1 != null) {
                                                    id = 2131363466;
                                                    TextInputEditText text2 = (TextInputEditText) ViewFinder.findChildViewById(root, 2131363466);
                                                    if (text2 != null) {
                                                        id = 2131363470;
                                                        TextInputEditText text3 = (TextInputEditText) ViewFinder.findChildViewById(root, 2131363470);
                                                        if (text3 != null) {
                                                            id = 2131363482;
                                                            TextInputEditText text4 = (TextInputEditText) ViewFinder.findChildViewById(root, 2131363482);
                                                            if (text4 != null) {
                                                                id = 2131363487;
                                                                TextInputEditText text5 = (TextInputEditText) ViewFinder.findChildViewById(root, 2131363487);
                                                                if (text5 != null) {
                                                                    id = 2131363489;
                                                                    TextInputEditText text6 = (TextInputEditText) ViewFinder.findChildViewById(root, 2131363489);
                                                                    if (text6 != null) {
                                                                        id = 2131363491;
                                                                        TextInputEditText text7 = (TextInputEditText) ViewFinder.findChildViewById(root, 2131363491);
                                                                        if (text7 != null) {
                                                                            id = 2131363492;
                                                                            TextInputEditText text8 = (TextInputEditText) ViewFinder.findChildViewById(root, 2131363492);
                                                                            if (text8 != null) {
                                                                                id = 2131363496;
                                                                                TextInputEditText text9 = (TextInputEditText) ViewFinder.findChildViewById(root, 2131363496);
                                                                                if (text9 != null) {
                                                                                    id = 2131363497;
                                                                                    TextInputEditText text10 = (TextInputEditText) ViewFinder.findChildViewById(root, 2131363497);
                                                                                    if (text10 != null) {
                                                                                        id = 2131363498;
                                                                                        TextInputEditText text11 = (TextInputEditText) ViewFinder.findChildViewById(root, 2131363498);
                                                                                        if (text11 != null) {
                                                                                            id = 2131363499;
                                                                                            TextInputEditText text12 = (TextInputEditText) ViewFinder.findChildViewById(root, 2131363499);
                                                                                            if (text12 != null) {
                                                                                                id = 2131363509;
                                                                                                TextInputEditText text13 = (TextInputEditText) ViewFinder.findChildViewById(root, 2131363509);
                                                                                                if (text13 != null) {
                                                                                                id = 2131363512;
                                                                                                TextInputEditText text14 = (TextInputEditText) ViewFinder.findChildViewById(root, 2131363512);
                                                                                                if (text14 != null) {
                                                                                                id = 2131363513;
                                                                                                TextInputEditText text15 = (TextInputEditText) ViewFinder.findChildViewById(root, 2131363513);
                                                                                                if (text15 != null) {
                                                                                                id = 2131363519;
                                                                                                TextInputLayout layout2 = (TextInputLayout) ViewFinder.findChildViewById(root, 2131363519);
                                                                                                if (layout2 != null) {
                                                                                                id = 2131363520;
                                                                                                TextInputLayout layout3 = (TextInputLayout) ViewFinder.findChildViewById(root, 2131363520);
                                                                                                if (layout3 != null) {
                                                                                                id = 2131363522;
                                                                                                if ((TextInputLayout) ViewFinder.findChildViewById(root, 2131363522) != null) {
                                                                                                id = 2131363525;
                                                                                                if ((TextInputLayout) ViewFinder.findChildViewById(root, 2131363525) != null) {
                                                                                                id = 2131363536;
                                                                                                if ((TextInputLayout) ViewFinder.findChildViewById(root, 2131363536) != null) {
                                                                                                id = 2131363541;
                                                                                                if ((TextInputLayout) ViewFinder.findChildViewById(root, 2131363541) != null) {
                                                                                                id = 2131363542;
                                                                                                if ((TextInputLayout) ViewFinder.findChildViewById(root, 2131363542) != null) {
                                                                                                id = 2131363544;
                                                                                                if ((TextInputLayout) ViewFinder.findChildViewById(root, 2131363544) != null) {
                                                                                                id = 2131363545;
                                                                                                if ((TextInputLayout) ViewFinder.findChildViewById(root, 2131363545) != null) {
                                                                                                id = 2131363548;
                                                                                                if ((TextInputLayout) ViewFinder.findChildViewById(root, 2131363548) != null) {
                                                                                                id = 2131363549;
                                                                                                if ((TextInputLayout) ViewFinder.findChildViewById(root, 2131363549) != null) {
                                                                                                id = 2131363550;
                                                                                                if ((TextInputLayout) ViewFinder.findChildViewById(root, 2131363550) != null) {
                                                                                                id = 2131363552;
                                                                                                if ((TextInputLayout) ViewFinder.findChildViewById(root, 2131363552) != null) {
                                                                                                id = 2131363554;
                                                                                                if ((TextInputLayout) ViewFinder.findChildViewById(root, 2131363554) != null) {
                                                                                                id = 2131363558;
                                                                                                if ((TextInputLayout) ViewFinder.findChildViewById(root, 2131363558) != null) {
                                                                                                id = 2131363783;
                                                                                                if ((TextView) ViewFinder.findChildViewById(root, 2131363783) != null) {
                                                                                                id = 2131363784;
                                                                                                if ((TextView) ViewFinder.findChildViewById(root, 2131363784) != null) {
                                                                                                id = 2131364077;
                                                                                                TextView view3 = (TextView) ViewFinder.findChildViewById(root, 2131364077);
                                                                                                if (view3 != null) {
                                                                                                id = 2131364078;
                                                                                                TextView view4 = (TextView) ViewFinder.findChildViewById(root, 2131364078);
                                                                                                if (view4 != null) {
                                                                                                // The inflated root must itself be a
                                                                                                // ConstraintLayout; any other root type throws
                                                                                                // ClassCastException here.
                                                                                                ConstraintLayout rootLayout = (ConstraintLayout) root;
                                                                                                this.binding = new AddMangaBinding(rootLayout,
                                                                                                        layout, layout1, view1, view2, text,
                                                                                                        text1, text2, text3, text4, text5,
                                                                                                        text6, text7, text8, text9, text10,
                                                                                                        text11, text12, text13, text14, text15,
                                                                                                        layout2, layout3, view3, view4);
                                                                                                return rootLayout;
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
        // Reached only when one lookup returned null, and it turns the last assigned id into its
        // resource name for the message.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Needs the binding from onCreateView, and creates dialogLoading here, before any listener
     * that could use it is attached.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The menu provider is tied to the q() owner at the RESUMED state, so the menu appears and
        // is removed along with that lifecycle.
        S().addMenuProvider(new MenuProviderAdapter(this, 6), q(), androidx.lifecycle.n_2.RESUMED);
        Context context = view.getContext();
        Dialog dialog = new Dialog(context);
        Window window = dialog.getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            if (decorView != null) {
                // Clears the window background so only the dialog's own layout is drawn; the guard
                // skips this when there is no window or decor view.
                decorView.setBackgroundResource(android.R.color.transparent);
            }
        }
        // Back presses and outside taps cannot close the loading dialog; only dismiss or hide
        // calls in this class close it.
        dialog.setCancelable(false);
        dialog.setContentView(2131558542);
        this.dialogLoading = dialog;
        // Each FieldClickListener gets this fragment and a distinct code, and that code decides
        // which action the shared listener class runs for the view.
        binding.coverImage.setOnClickListener(new FieldClickListener(this, 5));
        binding.coverLayout.setOnClickListener(new FieldClickListener(this, 10));
        binding.bannerImage.setOnClickListener(new FieldClickListener(this, 11));
        binding.bannerLayout.setOnClickListener(new FieldClickListener(this, 12));
        binding.typeInput.setOnClickListener(new FieldClickListener(this, 13));
        binding.authorInput.setOnClickListener(new FieldClickListener(this, 0));
        binding.authorLayout.setEndIconOnClickListener(new FieldClickListener(this, 1));
        binding.author2Input.setOnClickListener(new FieldClickListener(this, 2));
        binding.genresInput.setOnClickListener(new FieldClickListener(this, 3));
        binding.contentInput.setOnClickListener(new FieldClickListener(this, 4));
        binding.demographyInput.setOnClickListener(new FieldClickListener(this, 6));
        binding.publicationInput.setOnClickListener(new FieldClickListener(this, 7));
        binding.lastPublicationInput.setOnClickListener(new FieldClickListener(this, 8));
        // The two date fields get touch listeners as well as click listeners, under codes 0 and 1
        // of FieldTouchListener.
        binding.publicationInput.setOnTouchListener(new FieldTouchListener(this, 0));
        binding.lastPublicationInput.setOnTouchListener(new FieldTouchListener(this, 1));
        binding.statusInput.setOnClickListener(new FieldClickListener(this, 9));
        // Prefilling needs the binding, so it has to come after onCreateView. Clearing
        // canEditTitle and canEditAuthor afterwards leaves both false in this mode.
        if (openMode == 12) {
            this.fillFormFromManga();
            this.addMode = 1;
            this.canEditTitle = false;
            this.canEditAuthor = false;
        }
    }

    /**
     * hide() keeps the dialog object so it can be shown again, and it is dismissed later in D() or
     * L(). The W_2 operation with -1 and 0 is then queued on the l() manager.
     */
    @Override
    public final void onMangaSaved() {
        dialogLoading.hide();
        Z_2 fragmentManager = l();
        fragmentManager.x(new W_2(fragmentManager, null, -1, 0), false);
    }

    /**
     * Asks for any image MIME type through an ACTION_GET_CONTENT chooser whose title is taken from
     * n(2132018510).
     */
    public final void openImagePicker(int target) {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction("android.intent.action.GET_CONTENT");
        // Set before the launch so the stored target matches this request when the result arrives.
        pickTarget = target;
        Intent chooser = Intent.createChooser(intent, n(2132018510));
        imagePickerLauncher.a(chooser);
    }

    /**
     * Reads the JSON stored under USER_INFO in the private SHARED_USER_INFO preferences; a missing
     * key hands fromJson an empty string.
     */
    public final String getUserName() {
        // When no user info or no name is stored, the result is ""
        // rather than null.
        SharedPreferences prefs = U().getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE);
        // A null result from fromJson is allowed and handled on the next lines.
        UserInfo userInfo = (UserInfo) JsonUtils.fromJson(UserInfo.class, prefs.getString("USER_INFO", ""));
        String userName;
        if (userInfo != null) {
            userName = userInfo.name;
        } else {
            userName = null;
        }
        return userName != null ? userName : "";
    }

    /**
     * Reads the same preference as getUserName but returns the id unchanged, and that id is null
     * when there is no parsed user info or its id field is null.
     */
    public final String getUserId() {
        UserInfo userInfo = (UserInfo) JsonUtils.fromJson(UserInfo.class,
                U().getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE).getString("USER_INFO", ""));
        // Callers must handle null; onCreateView does, by calling equals on the literal.
        return userInfo != null ? userInfo.id : null;
    }

    /**
     * Turns the current form state into a MangaRequest. Field texts are taken as they are, apart
     * from the optional fields, which become null, and the dates, which become epoch milliseconds.
     * Ratings and collaborator data come from MangaHolder unless the form is in add mode.
     */
    public final MangaRequest buildMangaRequest() {
        String name = JsonUtils.textOf(binding.nameInput);
        String altName1;
        // The check uses trimmed text while the stored value keeps the original: "   " becomes
        // null, but " Naruto " is sent with its spaces.
        if (StringUtils.trim(String.valueOf(binding.altName1Input.getText())).toString().length() == 0) {
            altName1 = null;
        } else {
            altName1 = String.valueOf(binding.altName1Input.getText());
        }
        String altName2;
        if (StringUtils.trim(String.valueOf(binding.altName2Input.getText())).toString().length() == 0) {
            altName2 = null;
        } else {
            altName2 = String.valueOf(binding.altName2Input.getText());
        }
        String altName3;
        if (StringUtils.trim(String.valueOf(binding.altName3Input.getText())).toString().length() == 0) {
            altName3 = null;
        } else {
            altName3 = String.valueOf(binding.altName3Input.getText());
        }
        // When no image was picked or loaded these stay Uri.EMPTY, and their string form is sent
        // as is.
        String coverUrl = coverUri.toString();
        String bannerUrl = bannerUri.toString();
        String author = String.valueOf(binding.authorInput.getText());
        String author2Text = String.valueOf(binding.author2Input.getText());
        // Unlike the alternative names, only truly empty text becomes null here, so a field of two
        // spaces is sent as "  ".
        String author2 = author2Text.length() == 0 ? null : author2Text;
        String genres = String.valueOf(binding.genresInput.getText());
        String contentText = String.valueOf(binding.contentInput.getText());
        String content = contentText.length() == 0 ? null : contentText;
        // The demography field holds display text (fillFormFromManga fills it from a string
        // array), and that text goes to AppUtils.parseInt as it stands.
        int demography = AppUtils.parseInt(String.valueOf(binding.demographyInput.getText()));
        Integer volumes;
        // Volumes are read only when the status text equals string 2132018562, the same text
        // getMangaTypeCode maps to 2. An empty field then sends null, like the other states; any
        // other text must be a plain integer, or parseInt throws NumberFormatException.
        if (String.valueOf(binding.statusInput.getText()).equals(n(2132018562))) {
            volumes = String.valueOf(binding.volumesInput.getText()).length() == 0 ? null
                    : Integer.valueOf(Integer.parseInt(String.valueOf(binding.volumesInput.getText())));
        } else {
            volumes = null;
        }
        String publicationText = String.valueOf(binding.publicationInput.getText());
        // Dates are parsed day/month/year in the default time zone: "05/03/2021" becomes 5 March
        // 2021 at local midnight, stored as epoch milliseconds. SimpleDateFormat is lenient by
        // default, so "31/02/2021" rolls over to 3 March 2021. An empty or unparsable field gives
        // 0, as the anime forms store an empty first date.
        DateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        Date date;
        try {
            date = format.parse(publicationText);
        } catch (ParseException e) {
            e.printStackTrace();
            date = null;
        }
        // The catch turns an empty or bad date into a null Date, so publicationDate is 0 rather
        // than an exception.
        long publicationDate = date != null ? date.getTime() : 0L;
        CharSequence lastPublicationText = binding.lastPublicationInput.getText();
        Long lastPublicationDate;
        // The last date is optional: empty text gives null, and so does non-empty text that fails
        // to parse, whereas the first date falls back to 0 in that case.
        if (lastPublicationText != null && lastPublicationText.length() != 0) {
            String lastText = String.valueOf(binding.lastPublicationInput.getText());
            DateFormat lastFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
            Date lastDate;
            try {
                lastDate = lastFormat.parse(lastText);
            } catch (ParseException e) {
                e.printStackTrace();
                lastDate = null;
            }
            lastPublicationDate = lastDate != null ? lastDate.getTime() : null;
        } else {
            lastPublicationDate = null;
        }
        // getMangaTypeCode reads the status field, so status here is a value from 1 to 5 derived
        // from that text, not the mangaType field.
        int status = getMangaTypeCode();
        String information;
        if (StringUtils.trim(String.valueOf(binding.informationInput.getText())).toString().length() == 0) {
            information = null;
        } else {
            information = String.valueOf(binding.informationInput.getText());
        }
        String synopsis = String.valueOf(binding.synopsisInput.getText());
        // In add mode every rating and the vote count start at 0; otherwise all ten come from
        // MangaHolder.getCurrent(), which then must not be null.
        float rating = addMode == 1 ? 0.0F : MangaHolder.getCurrent().getCalificacionPromedio();
        float negativeRating = addMode == 1 ? 0.0F : MangaHolder.getCurrent().getCalificacionPromedioNegativo();
        float cumulativeRating = addMode == 1 ? 0.0F : MangaHolder.getCurrent().getCalifPromedioAcumulativa();
        int votes = addMode == 1 ? 0 : MangaHolder.getCurrent().getContadorVotos();
        float storyRating = addMode == 1 ? 0.0F : MangaHolder.getCurrent().getCalifHistoria();
        float artRating = addMode == 1 ? 0.0F : MangaHolder.getCurrent().getCalifDibujo();
        float charactersRating = addMode == 1 ? 0.0F : MangaHolder.getCurrent().getCalifPersonajes();
        float cumulativeStoryRating = addMode == 1 ? 0.0F : MangaHolder.getCurrent().getCalifHistoriaAcumulativa();
        float cumulativeArtRating = addMode == 1 ? 0.0F : MangaHolder.getCurrent().getCalifDibujoAcumulativa();
        float cumulativeCharactersRating = addMode == 1 ? 0.0F : MangaHolder.getCurrent().getCalifPersonajesAcumulativa();
        // Trace for openMode 12: onViewCreated sets addMode to 1, but openMode != 12 fails, so the
        // collaborator name and image are kept from the held manga rather than taken from the
        // current user.
        String collaborator = addMode == 1 && openMode != 12 ? getUserName() : MangaHolder.getCurrent().getColaborador();
        String collaboratorImage;
        // Uses the same stored user JSON as getUserName but takes the photo field, which may be
        // null.
        if (addMode == 1 && openMode != 12) {
            UserInfo userInfo = (UserInfo) JsonUtils.fromJson(UserInfo.class,
                    U().getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE).getString("USER_INFO", ""));
            collaboratorImage = userInfo != null ? userInfo.photo : null;
        } else {
            collaboratorImage = MangaHolder.getCurrent().getUriimagenColaborador();
        }
        // The request gets mangaType, the option code chosen on the form, while the status code
        // built above goes in its own argument.
        Integer type = mangaType;
        // 160 marks the two null arguments as defaults
        return new MangaRequest(name, altName1, altName2, altName3, coverUrl, null, bannerUrl, null, author, author2,
                genres, content, demography, volumes, publicationDate, lastPublicationDate, status, information,
                synopsis, rating, negativeRating, cumulativeRating, votes, storyRating, artRating, charactersRating,
                cumulativeStoryRating, cumulativeArtRating, cumulativeCharactersRating, collaborator,
                collaboratorImage, type, 160, null);
    }

    /**
     * Compares the status text with four string resources in order and returns 1 to 4 for the
     * first match; any other text, empty included, gives 5.
     */
    public final int getMangaTypeCode() {
        String status = String.valueOf(binding.statusInput.getText());
        return status.equals(n(2132018559)) ? 1
                : status.equals(n(2132018562)) ? 2 : status.equals(n(2132018564)) ? 3 : status.equals(n(2132018563)) ? 4 : 5;
    }

    /**
     * Opens a DatePickerFragment for one date field. It passes the field's current date as the
     * start value when the text parses, and adds the mask watcher to the field only once.
     */
    public final void showDatePicker(TextInputEditText input) {
        DatePickerListener listener = new DatePickerListener(6, this, input);
        int length = JsonUtils.textLength(input);
        Long initialDate = null;
        // Empty text, or text equal to the resource string 2132018304, leaves initialDate null so
        // the picker uses its own default.
        if (length != 0 && !String.valueOf(input.getText()).equals(U().getString(2132018304))) {
            String dateText = String.valueOf(input.getText());
            DateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
            Date date;
            try {
                date = format.parse(dateText);
            } catch (ParseException e) {
                e.printStackTrace();
                date = null;
            }
            // A value such as "10/04/2019" gives local midnight of that day in epoch milliseconds;
            // unparsable text leaves the start value null.
            initialDate = date != null ? date.getTime() : null;
        }
        // The start date and listener are set on the instance before it is shown with the
        // activity's fragment manager under the "datePicker" tag.
        DatePickerFragment picker = new DatePickerFragment();
        picker.initialDate = initialDate;
        picker.dateListener = listener;
        picker.i0(false);
        picker.j0(S().getSupportFragmentManager(), "datePicker");
        // add returns false when the input is already in the set, so calling this again on the
        // same field adds no second watcher.
        if (maskedInputs.add(input)) {
            input.addTextChangedListener(new MaskTextWatcher(input, this, 2));
        }
    }

    /**
     * Copies the manga from MangaHolder.getCurrent() into the form and into coverUri, bannerUri
     * and mangaType. It needs the binding and a non-null current manga, and it throws if the type
     * matches no option or more than one.
     */
    public final void fillFormFromManga() {
        // onViewCreated calls this only when openMode is 12, and it sets addMode again after this
        // returns.
        if (openMode == 12) {
            this.addMode = 1;
        }
        // Optional names, information and volumes are set only when present, so a null value
        // leaves the field's existing text as it was.
        String nombre = MangaHolder.getCurrent().getNombre();
        binding.nameInput.setText(nombre);
        String nombreAlternativo1 = MangaHolder.getCurrent().getNombreAlternativo1();
        if (nombreAlternativo1 != null) {
            binding.altName1Input.setText(nombreAlternativo1);
        }
        String nombreAlternativo2 = MangaHolder.getCurrent().getNombreAlternativo2();
        if (nombreAlternativo2 != null) {
            binding.altName2Input.setText(nombreAlternativo2);
        }
        String nombreAlternativo3 = MangaHolder.getCurrent().getNombreAlternativo3();
        if (nombreAlternativo3 != null) {
            binding.altName3Input.setText(nombreAlternativo3);
        }
        // These URIs feed buildMangaRequest, so saving without picking new images sends the same
        // cover and banner addresses back.
        this.coverUri = Uri.parse(MangaHolder.getCurrent().getUriimagenPortada());
        this.bannerUri = Uri.parse(MangaHolder.getCurrent().getUriimagenHorizontal());
        // A null type keeps the default mangaType from the constructor and leaves the type field's
        // text untouched.
        Integer type = MangaHolder.getCurrent().getType();
        int visibility = 0;
        if (type != null) {
            int typeValue = type.intValue();
            // Assigned before the search, so mangaType already holds the new code even if the
            // search below throws.
            this.mangaType = typeValue;
            AddMangaBinding typeBinding = this.binding;
            // exactly one option must carry this code
            DemographyOption match = null;
            boolean found = false;
            for (DemographyOption option : DemographyOptions.ALL) {
                Integer code = option.code;
                if (code != null && code.intValue() == typeValue) {
                    if (found) {
                        throw new IllegalArgumentException("Array contains more than one matching element.");
                    }
                    match = option;
                    found = true;
                }
            }
            if (!found) {
                throw new NoSuchElementException("Array contains no element matching the predicate.");
            }
            // Example: type 3 with one option coded 3 shows that option's label; options whose
            // code is null are skipped in the search.
            typeBinding.typeInput.setText(match.label);
        }
        String autor = MangaHolder.getCurrent().getAutor();
        binding.authorInput.setText(autor);
        // With no second author the field is cleared and its layout gets visibility 8 (GONE);
        // otherwise it keeps 0 (VISIBLE).
        View author2Layout;
        if (MangaHolder.getCurrent().getAutor2() == null) {
            binding.author2Input.setText("");
            author2Layout = binding.author2Layout;
            visibility = 8;
        } else {
            String autor2 = MangaHolder.getCurrent().getAutor2();
            binding.author2Input.setText(autor2);
            author2Layout = binding.author2Layout;
        }
        author2Layout.setVisibility(visibility);
        String genero = MangaHolder.getCurrent().getGenero();
        binding.genresInput.setText(genero);
        String contenido = MangaHolder.getCurrent().getContenido();
        binding.contentInput.setText(contenido);
        AddMangaBinding demographyBinding = this.binding;
        Context context = U();
        int demografia = MangaHolder.getCurrent().getDemografia();
        // demografia indexes the resource string array directly, so a value outside the array
        // throws ArrayIndexOutOfBoundsException.
        String demographyLabel = context.getResources().getStringArray(2130903045)[demografia];
        demographyBinding.demographyInput.setText(demographyLabel);
        // getVolumenes() is called again here and its value turned into decimal text, for example
        // 12 becomes "12".
        if (MangaHolder.getCurrent().getVolumenes() != null) {
            String volumes = String.valueOf(MangaHolder.getCurrent().getVolumenes());
            binding.volumesInput.setText(volumes);
        }
        String publicationDate = AppUtils.getDateString(MangaHolder.getCurrent().getFechaPublicacion());
        binding.publicationInput.setText(publicationDate);
        AddMangaBinding lastPublicationBinding = this.binding;
        // A null last date gives empty text, which buildMangaRequest turns back into a null last
        // date.
        SpannableStringBuilder lastPublication = MangaHolder.getCurrent().getFechaUltimaPublicacion() == null
                ? new SpannableStringBuilder("")
                : new SpannableStringBuilder(AppUtils.getDateString(MangaHolder.getCurrent().getFechaUltimaPublicacion()));
        lastPublicationBinding.lastPublicationInput.setText(lastPublication);
        AddMangaBinding statusBinding = this.binding;
        String statusText = AppUtils.getStatusText(U(), MangaHolder.getCurrent().getEstado());
        statusBinding.statusInput.setText(statusText);
        String informacion = MangaHolder.getCurrent().getInformacion();
        if (informacion != null) {
            binding.informationInput.setText(informacion);
        }
        String sinopsis = MangaHolder.getCurrent().getSinopsis();
        binding.synopsisInput.setText(sinopsis);
        // Glide loads both images straight from the stored addresses, and each request is given
        // its own drawable resource through JsonUtils.withErrorImage before being put into its
        // ImageView.
        RequestBuilder coverRequest = (RequestBuilder) JsonUtils.withErrorImage(
                Glide.with(this).load(MangaHolder.getCurrent().getUriimagenPortada()), 2131231204);
        coverRequest.into(binding.coverImage);
        RequestBuilder bannerRequest = (RequestBuilder) JsonUtils.withErrorImage(
                Glide.with(this).load(MangaHolder.getCurrent().getUriimagenHorizontal()), 2131231202);
        bannerRequest.into(binding.bannerImage);
    }
}
