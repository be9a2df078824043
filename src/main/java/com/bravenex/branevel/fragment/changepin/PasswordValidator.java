/*
 * Checks password strength with one combined regular expression plus a separate whitespace test,
 * both built once in the constructor.
 */
package com.bravenex.branevel.fragment.changepin;

import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

public final class PasswordValidator {

    public final Regex passwordPattern;

    public final Regex whitespaceRegex;

    public PasswordValidator() {
        Regex lowercaseRegex = new Regex("(?=.*[a-z])");
        Regex numberRegex = new Regex("(?=.*\\d)");
        // Pattern.quote makes the punctuation list literal, so its brackets and backslash are not
        // read as regex syntax.
        Regex symbolRegex = new Regex("(?=.*[" + Pattern.quote("!\"#$%&'()*+,-./:;<=>?@[\\]^_`{|}~") + "])");
        Regex lengthRegex = new Regex("(.{6,16})");
        this.whitespaceRegex = new Regex("(\\s+)");
        // The three lookaheads each test the whole string from its start, and the final group then
        // consumes it. Together they demand at least one lowercase letter, one listed symbol, one
        // digit, and 6 to 16 characters; uppercase is not required.
        StringBuilder patternBuilder = new StringBuilder();
        String regex0 = lowercaseRegex.getPattern();
        Intrinsics.checkNotNullExpressionValue(regex0, "nativePattern.pattern()");
        patternBuilder.append(regex0);
        String regex = symbolRegex.getPattern();
        Intrinsics.checkNotNullExpressionValue(regex, "nativePattern.pattern()");
        patternBuilder.append(regex);
        String regex2 = numberRegex.getPattern();
        Intrinsics.checkNotNullExpressionValue(regex2, "nativePattern.pattern()");
        patternBuilder.append(regex2);
        String regex3 = lengthRegex.getPattern();
        Intrinsics.checkNotNullExpressionValue(regex3, "nativePattern.pattern()");
        patternBuilder.append(regex3);
        String pattern = patternBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(pattern, "patternBuilder.toString()");
        this.passwordPattern = new Regex(pattern);
    }

    public final boolean isValid(String password) {
        Intrinsics.checkNotNullParameter(password, "password");
        // matches needs the whole text to fit, so "abc1!x" passes while "abc1!" (5 characters)
        // fails. "ab c1!x" fits the length but contains a space and fails the second test.
        return this.passwordPattern.matches(password) && !this.whitespaceRegex.containsMatchIn(password);
    }
}
