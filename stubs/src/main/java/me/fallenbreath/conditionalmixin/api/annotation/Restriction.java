// Stand-in for conditional-mixin's @Restriction: the mods a mixin requires.
package me.fallenbreath.conditionalmixin.api.annotation;

/**
 * Only require here; the library's annotation also has conflict.
 */
public @interface Restriction {
    Condition[] require() default {};
}
