// Stands in for the host: an advancement and the names of its criteria.
package net.minecraft.advancements;

import java.util.List;

public record Advancement(List<String> criteria) {
}
