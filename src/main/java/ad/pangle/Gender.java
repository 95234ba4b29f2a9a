/*
 * Three user gender values; UNKNOWN is declared first, at ordinal 0.
 */
package ad.pangle;

/**
 * User gender.
 */
public enum Gender {
    @androidx.annotation.RecentlyNonNull
    UNKNOWN,
    @androidx.annotation.RecentlyNonNull
    MALE,
    @androidx.annotation.RecentlyNonNull
    FEMALE
}
