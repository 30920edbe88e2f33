package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Gson-mapped terms block: header, body text, link text with trailing text after the link, and an
 * optional list of documents. Every field stays null when its key is absent from the JSON.
 */
public class TermsAndConditionsDTO extends TemplateFormItemDTO implements Serializable
{
	@SerializedName("accessibility")
	private AccessibilityDTO accessibility;

	@SerializedName("afterLinkText")
	private String afterLinkText ;

	@SerializedName("documentUrl")
	private String documentUrl;

	/**
	 * Null when the JSON has no "documents" key. Callers must check for null before iterating.
	 */
	@SerializedName("documents")
	private ArrayList<DocumentDTO> documents;

	@SerializedName("headerTitle")
	private String headerTitle ;

	@SerializedName("linkText")
	private String linkText ;

	@SerializedName("text")
	private String text;

	/**
	 * Non-static inner class, so each instance keeps a reference to an enclosing
	 * TermsAndConditionsDTO. It also does not implement Serializable itself.
	 */
	public class DocumentDTO extends TemplateFormItemDTO{

		@SerializedName("accessibility")
		private AccessibilityDTO accessibility;

		@SerializedName("afterLinkText")
		private String afterLinkText ;

		@SerializedName("body")
		private String body;

		@SerializedName("contentType")
		private String contentType;

		@SerializedName("documentUrl")
		private String documentUrl;

		/**
		 * Form number and version are kept as strings, so leading zeros in the JSON survive.
		 */
		@SerializedName("formNumber")
		private String formNumber;

		@SerializedName("formVersion")
		private String formVersion;

		@SerializedName("linkTitle")
		private String linkTitle;

		/**
		 * @return the accessibility
		 */
		public AccessibilityDTO getAccessibility() {
			return accessibility;
		}

		/**
		 * @return the afterLinkText
		 */
		public String getAfterLinkText() {
			return afterLinkText;
		}

		/**
		 * @return the body
		 */
		public String getBody() {
			return body;
		}

		/**
		 * @return the contentType
		 */
		public String getContentType() {
			return contentType;
		}

		/**
		 * @return the documentUrl
		 */
		public String getDocumentUrl() {
			return documentUrl;
		}

		/**
		 * @return the formNumber
		 */
		public String getFormNumber() {
			return formNumber;
		}

		/**
		 * @return the formVersion
		 */
		public String getFormVersion() {
			return formVersion;
		}

		/**
		 * @return the linkTitle
		 */
		public String getLinkTitle() {
			return linkTitle;
		}

		/**
		 * @param accessibility the accessibility to set
		 */
		public void setAccessibility(AccessibilityDTO accessibility) {
			this.accessibility = accessibility;
		}

		/**
		 * @param afterLinkText the afterLinkText to set
		 */
		public void setAfterLinkText(String afterLinkText) {
			this.afterLinkText = afterLinkText;
		}

		/**
		 * @param body the body to set
		 */
		public void setBody(String body) {
			this.body = body;
		}

		/**
		 * @param contentType the contentType to set
		 */
		public void setContentType(String contentType) {
			this.contentType = contentType;
		}

		/**
		 * @param documentUrl the documentUrl to set
		 */
		public void setDocumentUrl(String documentUrl) {
			this.documentUrl = documentUrl;
		}

		/**
		 * @param formNumber the formNumber to set
		 */
		public void setFormNumber(String formNumber) {
			this.formNumber = formNumber;
		}

		/**
		 * @param formVersion the formVersion to set
		 */
		public void setFormVersion(String formVersion) {
			this.formVersion = formVersion;
		}

		/**
		 * @param linkTitle the linkTitle to set
		 */
		public void setLinkTitle(String linkTitle) {
			this.linkTitle = linkTitle;
		}

	}

	/**
	 * @return the accessibility
	 */
	public AccessibilityDTO getAccessibility() {
		return accessibility;
	}

	/**
	 * @return the afterLinkText
	 */
	public String getAfterLinkText() {
		return afterLinkText;
	}

	/**
	 * @return the documentUrl
	 */
	public String getDocumentUrl() {
		return documentUrl;
	}

	/**
	 * @return the documents
	 */
	public ArrayList<DocumentDTO> getDocuments() {
		// Returns the live list, not a copy. Changes made by the caller are seen by this DTO.
		return documents;
	}

	/**
	 * @return the headerTitle
	 */
	public String getHeaderTitle() {
		return headerTitle;
	}

	/**
	 * @return the linkText
	 */
	public String getLinkText() {
		return linkText;
	}

	/**
	 * @return the text
	 */
	public String getText() {
		return text;
	}

	/**
	 * @param accessibility the accessibility to set
	 */
	public void setAccessibility(AccessibilityDTO accessibility) {
		this.accessibility = accessibility;
	}

	/**
	 * @param afterLinkText the afterLinkText to set
	 */
	public void setAfterLinkText(String afterLinkText) {
		this.afterLinkText = afterLinkText;
	}

	/**
	 * @param documentUrl the documentUrl to set
	 */
	public void setDocumentUrl(String documentUrl) {
		this.documentUrl = documentUrl;
	}

	/**
	 * @param documents the documents to set
	 */
	public void setDocuments(ArrayList<DocumentDTO> documents) {
		this.documents = documents;
	}

	/**
	 * @param headerTitle the headerTitle to set
	 */
	public void setHeaderTitle(String headerTitle) {
		this.headerTitle = headerTitle;
	}

	/**
	 * @param linkText the linkText to set
	 */
	public void setLinkText(String linkText) {
		this.linkText = linkText;
	}

	/**
	 * @param text the text to set
	 */
	public void setText(String text) {
		this.text = text;
	}

}
