// Stand-in for NeoForge: attachments kept per holder object.
package net.neoforged.neoforge.attachment;

import java.util.*;

@SuppressWarnings("unchecked")
public interface IAttachmentHolder {
	private Map<AttachmentType<?>, Object> attachments() { return AttachmentType.DATA.computeIfAbsent(this, k -> new HashMap<>()); }
	default <T> T getData(AttachmentType<T> type) { return (T) attachments().computeIfAbsent(type, t -> type.defaultValue.get()); }
	default <T> T setData(AttachmentType<T> type, T value) { return (T) attachments().put(type, value); }
	default <T> T removeData(AttachmentType<T> type) { return (T) attachments().remove(type); }
}
