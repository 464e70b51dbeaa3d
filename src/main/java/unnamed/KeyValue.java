/*
 * Immutable key and value pair whose equality and hash code depend only on the key.
 */
package unnamed;

public class KeyValue {
	public final String key;
	public final  Object value;
	public KeyValue(String key, Object value) {
		super();
		this.key = key;
		this.value = value;
	}
	public String getStringValue(){
		return value==null?null:value.toString();
	}
	@Override
	public boolean equals(Object obj) {
		if(this==obj)return true;
		if(obj==null||getClass()!=obj.getClass()){
			return false;
		}
		KeyValue other = (KeyValue) obj;

		// The value is ignored, so pairs with equal keys but different values are equal, and a
		// HashSet keeps only the first of them.
		return (key==null)?other.key==null:key.equals(other.key);
	}
	public int hashCode() {
		return key!=null?key.hashCode():0;
	}
	@Override
	public String toString() {
		return "KeyValue{" +
				"key='" + key + '\'' +
				", value=" + value +
				'}';
	}

	 
}
