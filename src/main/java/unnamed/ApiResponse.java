/*
 * Generic envelope for server replies: a response code and message, either one payload in obj or
 * several in objList, and paging counters for list results. Every field is a plain mutable
 * property with no checks between them, so a caller filling in paging must set currentPage,
 * pageSize, maxCount and maxPage itself.
 */
package unnamed;

import java.util.List;

public class ApiResponse<T> {
	/**
	 * Held as a string; sendErrorLog in CrashHandler counts only "0" as a successful upload.
	 */
	private String responseCode;
   private String msg;
   private T obj;
   private List<T> objList;
   /**
    * 当前第几页
    */
   private int currentPage;
   /**
    * 每页多少行
    */
   private int pageSize;
   /**
    * 总共多少个
    */
   private int maxCount;
   /**
    * 一共多少页
    */
   private int maxPage;
   public String getResponseCode() {
       return responseCode;
   }

   public void setResponseCode(String responseCode) {
       this.responseCode = responseCode;
   }

   public String getMsg() {
       return msg;
   }

   public void setMsg(String msg) {
       this.msg = msg;
   }

   public T getObj() {
       return obj;
   }

   public void setObj(T obj) {
       this.obj = obj;
   }

   public List<T> getObjList() {
       return objList;
   }

   public void setObjList(List<T> objList) {
       this.objList = objList;
   }

	public int getCurrentPage() {
		return currentPage;
	}

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public int getMaxCount() {
		return maxCount;
	}

	public void setMaxCount(int maxCount) {
		this.maxCount = maxCount;
	}

	public int getMaxPage() {
		return maxPage;
	}

	public void setMaxPage(int maxPage) {
		this.maxPage = maxPage;
	}

	@Override
	public String toString() {
		// Prints every field, including each element of objList, so long lists make long output.
		return "ApiResponse [responseCode=" + responseCode + ", msg=" + msg
				+ ", obj=" + obj + ", objList=" + objList + ", currentPage="
				+ currentPage + ", pageSize=" + pageSize + ", maxCount="
				+ maxCount + ", maxPage=" + maxPage + "]";
	}
   
   
}
