/*
 * Serializer that turns a JsonArray into a serialized list and back. Decoding reads the whole list
 * with a CollectionSerializer over TypeToken.ANY and wraps it in a new JsonArray. Encoding opens
 * an array structure, writes each item by its index with the same ANY token, then closes the
 * structure.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ItemListSerializer implements KSerializer {
    public static final ItemListSerializer INSTANCE = new ItemListSerializer();
    public static final JsonArrayDescriptor descriptor = JsonArrayDescriptor.INSTANCE;

    @Override
    public final Object deserialize(Decoder decoder) {
        UiUtils.requireDecoder(decoder);
        // The decoded list becomes the JsonArray's items as it is; this method makes no copy.
        List items = (List) new CollectionSerializer(TypeToken.ANY).decode(decoder);
        JsonArray result = new JsonArray();
        result.items = items;
        return result;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        JsonArray obj = (JsonArray) value;
        UiUtils.requireEncoder(encoder);
        ArrayDescriptor arrayDescriptor = new ArrayDescriptor(Objects.requireNonNull(TypeToken.ELEMENT), (byte) 1);
        CompositeEncoder encoder2 = encoder.beginStructure(arrayDescriptor);

        TypeToken tokType = TypeToken.ANY;
        int count = obj.items.size();
        int index = 0;
        Iterator iterator = obj.items.iterator();

        // The loop is bounded by the size read before iterating, so items must not change while
        // encoding runs.
        while (index < count) {
            encoder2.encodeSerializableElement(arrayDescriptor, index, tokType, iterator.next());
            index++;
        }
        encoder2.endStructure(arrayDescriptor);
    }
}
