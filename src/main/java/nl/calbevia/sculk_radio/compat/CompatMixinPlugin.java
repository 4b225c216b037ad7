package nl.calbevia.sculk_radio.compat;

import me.fallenbreath.conditionalmixin.api.mixin.RestrictiveMixinConfigPlugin;

// Applies each compat mixin only when the mods its @Restriction requires are loaded.
public class CompatMixinPlugin extends RestrictiveMixinConfigPlugin {}
