package com.lanlevio.languages.voicetyping.keyboard;

public final class BuildConfig {
}
