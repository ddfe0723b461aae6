package com.lanlevio.languages.model;

/**
 * One row of the language list: the flag, the country and the language in the device's language,
 * and the recogniser's locale tag, e.g. "en-US".
 */
public class Country {
    public String flag;
    public String countryName;
    public String languageName;
    public String locale;

    public Country(String flag, String countryName, String languageName, String locale) {
        this.flag = flag;
        this.countryName = countryName;
        this.languageName = languageName;
        this.locale = locale;
    }
}
