// Stand-in for conditional-mixin's @Condition: a mod id.
package me.fallenbreath.conditionalmixin.api.annotation;

public @interface Condition {
    String value();
}
