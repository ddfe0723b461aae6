/*
 * Speaks text through one shared text-to-speech engine. When the chosen language is not available
 * on the device, it falls back to streaming audio built from a URL template. Callers get the
 * singleton, call init or initTextToSpeech, then call setLanguage or setLocaleWithVoice before
 * speak. This order matters because speak picks its path from the flag setLanguage sets and builds
 * the remote URL from the stored locale. Start, done and error events from either path go to the
 * one registered iTextToSpeechHelper, and engine events are posted to the registered activity's UI
 * thread.
 */
package com.lanlevio.languages.helper;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.speech.tts.Voice;
import android.util.Log;
import android.widget.Toast;

import com.lanlevio.languages.voicetyping.Constants;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class TextToSpeechHelper {
    /**
     * Created eagerly; every caller shares the engine, player, locale and callback held in the
     * fields below.
     */
    private static final TextToSpeechHelper instance = new TextToSpeechHelper();
    private TextToSpeech textToSpeech;
    /**
     * Set only from the engine's init callback; true after a successful init.
     */
    private boolean ready = false;
    private Locale locale;
    /**
     * Result of the last setLanguage that changed the locale; speak uses the engine when true and
     * remote audio when false.
     */
    private boolean languageSupported = false;
    /**
     * Set by stopSpeaking just before it stops the engine so the next onDone is swallowed; cleared
     * again in onDone and onStart.
     */
    private boolean interrupted = false;
    public Voice maleVoice, femaleVoice;
    /**
     * The application context from init, or the caller's context when initTextToSpeech runs first.
     */
    private Context context;
    /**
     * Remote audio template loaded at init; its "**" and "##" placeholders are filled by
     * buildRemoteUrl.
     */
    private String urlTemplate;
    private MediaPlayer mediaPlayer;
    private Activity activity;
    private iTextToSpeechHelper callback;

    private TextToSpeechHelper() {
    }

    /**
     * On Lollipop and later, where the Voice class exists, builds US English male and female
     * voices tagged by feature; on older versions maleVoice and femaleVoice stay null.
     */
    private void initVoices() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Set<String> maleFeatures = new HashSet<>();
            maleFeatures.add("male");
            Locale locale = Locale.US;
            Voice male1 = new Voice("en-us-x-sfg#male_1-local", locale, 400, 200, true, maleFeatures);
            maleVoice = new Voice("en-us-x-sfg#male_2-local", locale, 400, 200, true, maleFeatures);


            Set<String> femaleFeatures = new HashSet<>();
            femaleFeatures.add("female");
            Voice female1 = new Voice("en-us-x-sfg#female_1-local", locale, 400, 200, true, femaleFeatures);
            femaleVoice = new Voice("en-us-x-sfg#female_2-local", locale, 400, 200, true, femaleFeatures);
        }
    }

    // download remote audio from url and plays it
    private void playRemoteAudio(String text, String language) {
        try {
            // The previous clip's player is released before it is replaced.
            if (mediaPlayer != null)
                mediaPlayer.release();
            mediaPlayer = new MediaPlayer(); //initialize it here
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setDataSource(buildRemoteUrl(text, language));
            // Preparation runs in the background; playback starts from the prepared listener, not
            // here.
            mediaPlayer.prepareAsync();

            //register callback when player is ready
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer player) {
                    //play downloaded clip
                    try {
                        //call callback for start
                        if (callback != null) {
                            // The remote path has no utterance id, so each of its events passes an
                            // empty string.
                            callback.onStart("");
                        }
                        mediaPlayer.start();

                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });

            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener and no onDone follows the onError.
                public boolean onError(MediaPlayer player, int what, int extra) {
                    player.release();

                    //call my error callback when download error occurs
                    if (callback != null) {
                        callback.onError("");
                    }

                    return true;
                }
            });

            //register callback when player finished to play clip
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer player) {
                    //stop player
                    mediaPlayer.stop();
                    mediaPlayer.release();
                    //call my callback
                    if (callback != null) {
                        callback.onDone("");
                    }
                }
            });

        } catch (IOException e) {
            // Setup failures, such as a bad data source or an encoding error, reach the caller as
            // onError with an empty id.
            e.printStackTrace();
            if (callback != null)
                callback.onError("");
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null)
                callback.onError("");
        }
    }

    public static TextToSpeechHelper getInstance() {
        return instance;
    }

    /**
     * Example: language "fr" and text "good morning" give the encoded text "good+morning". Every
     * "**" becomes "fr" and every "##" becomes "good+morning". UTF-8 encoding keeps spaces,
     * ampersands and non-ASCII letters from breaking the query.
     */
    private String buildRemoteUrl(String text, String language) throws UnsupportedEncodingException {
        String url = urlTemplate;
        text = URLEncoder.encode(text, "UTF-8");
        url = url.replace("**", language).replace("##", text);
        return url;
    }

    //set tts progress listener
    private void setUtteranceListener() {
        // Engine progress callbacks arrive on a background thread, so each one is posted to the
        // activity's UI thread; events are dropped while no callback or activity is registered.
        textToSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onDone(final String utteranceId) {
                // While interrupted, the done event caused by the stop is not forwarded; the flag
                // is reset either way so the next utterance reports normally.
                if (callback != null && activity != null && !interrupted) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            callback.onDone(utteranceId);
                        }
                    });
                }
                interrupted = false;
            }

            @Override
            public void onError(final String utteranceId) {
                if (callback != null && activity != null) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            callback.onError(utteranceId);
                        }
                    });
                }
            }

            @Override
            public void onStart(final String utteranceId) {
                if (callback != null && activity != null) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Clearing here as well means a new utterance is reported even if no
                            // onDone arrived after the last stop.
                            interrupted = false;
                            callback.onStart(utteranceId);

                        }
                    });
                }
            }
        });
    }

    /**
     * Lollipop speak overload; QUEUE_FLUSH drops any utterance still queued, and the fixed id is
     * the one the progress listener receives.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void speakQueued(String text) {
        if (textToSpeech != null) {
            textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, "android.speech.tts.TTS_QUEUE_PROCESSING_COMPLETED");
        }
    }

    /**
     * Pre-Lollipop speak; the progress listener is only called for utterances given an id in the
     * params map, here "MessageId".
     */
    private void speakLegacy(String text) {
        if (textToSpeech != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "MessageId");
            textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, map);
        }
    }

    /**
     * Keeps the application context so the singleton holds no activity. Exceptions during setup
     * are shown in a long toast instead of thrown, and readiness arrives later through onInit with
     * no listener.
     */
    public void init(Context context) {
        this.context = context.getApplicationContext();
        initVoices();
        this.urlTemplate = FileIOUtils.getOProvider(this.context);
        try {
            initTextToSpeech(context, null);
        } catch (Exception e) {
            Toast.makeText(this.context, e.toString(), Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Can be called without init; in that case it does the same context, voice and template setup
     * with the given context. Each call creates a new engine in the field, and its result reaches
     * the optional listener asynchronously.
     */
    public void initTextToSpeech(final Context context, final iTtsListener listener) {
        if (this.context == null) {
            this.context = context;
            initVoices();
            this.urlTemplate = FileIOUtils.getOProvider(this.context);
        }
        // Asks for the engine by its package name instead of the device default.
        textToSpeech = new TextToSpeech(this.context, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (textToSpeech != null) {
                    if (status == TextToSpeech.SUCCESS) {
                        ready = true;
                        // The progress listener is attached only after a successful init.
                        setUtteranceListener();
                        if (listener != null) {
                            listener.onSuccess();
                        }
                    } else {
                        ready = false;
                        if (listener != null) {
                            listener.onFailure();
                        }
                    }
                }
            }
        }, "com.google.android.tts");
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Does nothing unless the engine exists, the last applied locale is US, and the device runs
     * Lollipop or later, because both voices are US English and need Voice support.
     */
    public void useFemaleVoice() {
        if (textToSpeech != null && locale != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && locale.equals(Locale.US)) {
            textToSpeech.setVoice(femaleVoice);
        }
    }

    public void useMaleVoice() {
        if (textToSpeech != null && locale != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && locale.equals(Locale.US)) {
            textToSpeech.setVoice(maleVoice);
        }
    }

    public void setLanguage(Locale locale) {
        // Skipped when the locale equals the last one applied, so languageSupported keeps its
        // earlier value. It is also skipped while there is no engine, leaving the stored locale
        // unchanged.
        if (textToSpeech != null && (this.locale == null || !this.locale.equals(locale))) {
            this.locale = locale;
            int result = textToSpeech.setLanguage(locale);
            // Missing data and unsupported both send speak down the remote audio path; any other
            // result counts as supported.
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
                languageSupported = false;
            } else {
                languageSupported = true;
            }
        }
    }

    /**
     * isApp gates voice choice; with isApp false or a non-US locale only the language is set.
     * Example: (Locale.US, true, true) sets US English and then the female voice.
     */
    public void setLocaleWithVoice(Locale locale, boolean isApp, boolean isWoman) {
        setLanguage(locale);
        if (isApp) {
            if (locale.equals(Locale.US)) {
                if (isWoman) {
                    useFemaleVoice();
                } else {
                    useMaleVoice();
                }
            }
        }
    }

    /**
     * The activity is used only to post engine events to the UI thread; remote audio events go
     * straight to the callback.
     */
    public void setCallback(Activity activity, iTextToSpeechHelper callback) {
        this.callback = callback;
        this.activity = activity;
    }

    /**
     * Shuts down the engine and releases the player; any exception is printed rather than thrown.
     */
    public void shutdown() {
        try {

            if (textToSpeech != null) {
                textToSpeech.shutdown();
            }
            if (mediaPlayer != null) {
                mediaPlayer.pause();
                mediaPlayer.release();
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Example: after setLanguage reports missing data for Hindi, speak goes online with the
     * language code "hi". Offline, it shows a toast and reports onError(""). The remote path reads
     * the stored locale, so setLanguage must have set one first.
     */
    public void speak(String text) {
        if (languageSupported) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                speakQueued(text);
            } else {
                speakLegacy(text);
            }
            // Returning here keeps remote audio from also playing.
            return;
        }
        if (Constants.isNetworkAvailable(context)) {
            playRemoteAudio(text, locale.getLanguage());
        } else {
            Constants.showToast(context, "Internet Connection Required");
            if (callback != null) {
                callback.onError("");
            }
        }
    }

    public void stopSpeaking() {
        try {
            if (textToSpeech != null && textToSpeech.isSpeaking()) {
                // Set before stop so the onDone that the stop triggers is suppressed.
                interrupted = true;
                textToSpeech.stop();
            }
            // Only a player that is currently playing is stopped and released.
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                mediaPlayer.stop();
                mediaPlayer.release();
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Playback events; msg is the utterance id on the engine path and empty on the remote path.
     */
    public interface iTextToSpeechHelper {
        void onStart(String msg);

        void onDone(String msg);

        void onError(String msg);
    }

    /**
     * Reports whether engine initialization succeeded.
     */
    public interface iTtsListener {
        void onSuccess();

        void onFailure();
    }



}
