// Stand-in for Fabric API: attachments kept per target object.
package net.fabricmc.fabric.api.attachment.v1;

import java.util.*;

@SuppressWarnings("unchecked")
public interface AttachmentTarget {
	/**
	 * Stored in a shared weak map keyed by equals, unlike Fabric API's storage on each object.
	 */
	private Map<AttachmentType<?>, Object> attachments() { return AttachmentRegistry.DATA.computeIfAbsent(this, k -> new HashMap<>()); }
	default <A> A getAttachedOrElse(AttachmentType<A> type, A orElse) { return (A) attachments().getOrDefault(type, orElse); }
	default boolean hasAttached(AttachmentType<?> type) { return attachments().containsKey(type); }
	default <A> A removeAttached(AttachmentType<A> type) { return (A) attachments().remove(type); }
	default <A> A setAttached(AttachmentType<A> type, A value) { return value == null ? removeAttached(type) : (A) attachments().put(type, value); }
}
