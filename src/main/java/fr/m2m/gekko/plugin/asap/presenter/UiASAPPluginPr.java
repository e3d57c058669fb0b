/*
 * Runs the ASAP analysis on the current review data and shows its diagnosis in a result popup.
 * Each run closes the previous result and deletes its ROIs, then builds a rectangle ROI over the
 * inspection zone. It takes a threshold from the parameters, or from the ROI histogram when the
 * stored value is -1, segments the ROI and turns each segment's end points into an Indication in
 * part coordinates. It writes the indications to a text file and feeds them to the ASAP_2_Plaques
 * decision tree, whose messages become HTML in the popup. Parameters live in one static node that
 * loadParam fills and that the Analysis_End topic saves. The last threshold, indications, depth
 * offset and diagnostic text are static and exposed through static getters.
 */
package fr.m2m.gekko.plugin.asap.presenter;

import fr.pelnenia.asap.ASAP_2_Plaques;
import fr.pelnenia.asap.CaracteristiqueNominale;
import fr.pelnenia.asap.Diagnostic;
import fr.pelnenia.asap.Indication;
import fr.pelnenia.asap.ProgressListener;
import fr.pelnenia.asap.Tole;
import fr.pelnenia.ceaaccess.us.IIBSTApplication;
import fr.pelnenia.civaapi.ibst.operator.OperatorHistogramHelper;
import fr.pelnenia.civaapi.ibst.operator.OperatorSegmentationHelper;
import fr.pelnenia.civaapi.ibst.roi.RoiHelperApi;
import fr.pelnenia.civavisu.mt.common.histo.data.Histo1DResults;
import fr.pelnenia.civavisu.seg2.data.model.SegSegments;
import fr.pelnenia.civavisu.seg2.data.model.Segmentation;
import fr.pelnenia.civavisu.us.ibst.roi.session.IIbstRoiContext;
import fr.pelnenia.civavisu.us.ibst.session.IIbstViewContext;
import fr.pelnenia.impact.app.ICapturePlugin;
import fr.pelnenia.impact.core.DefaultContext;
import fr.pelnenia.impact.core.IGlobalContext;
import fr.pelnenia.impact.core.JAXBFileHelper;
import fr.pelnenia.impact.core.node.ListPropertyNode;
import fr.pelnenia.impact.core.node.NodeFactory;
import fr.pelnenia.impact.core.node.model.ATFMNode;
import fr.pelnenia.impact.core.node.model.AsapParamNode;
import fr.pelnenia.impact.core.node.model.RafaleNode;
import fr.pelnenia.impact.core.utils.io.InspectionImpactDataFile;
import fr.pelnenia.impact.presenter.controle.relecture.RelectureViewProvider;
import fr.pelnenia.impact.presenter.prepverif.piece.multilayer.UiMultiLayerPr;
import fr.pelnenia.impact.presenter.tools.APresenter;
import fr.pelnenia.impact.swing.panel.tabbedCardPanel.SimpleTabbedCardPanel;
import fr.pelnenia.impact.uimodel.Codeur;
import fr.pelnenia.impact.uimodel.EnumFTPMode;
import fr.pelnenia.impact.uimodel.Layer;
import fr.pelnenia.impact.uimodel.Motion;
import fr.pelnenia.impact.uimodel.PieceParametrique;
import fr.pelnenia.impact.uimodel.Rafale;
import fr.pelnenia.impact.uimodel.SabotPlat;
import fr.pelnenia.impact.uimodel.Transducer;
import fr.pelnenia.impact.uimodel.TransducerPositionning;
import fr.pelnenia.impact.uimodel.TransducerReference;
import fr.pelnenia.impact.util.FTPTools;
import fr.pelnenia.impact.util.ImpactReferenceTools;
import fr.pelnenia.impact.util.ImpactTools;
import fr.pelnenia.math.geom3d.Point3D;
import fr.pelnenia.math.geom3d.Repere3D;
import fr.pelnenia.math.geom3d.Transformation3D;
import fr.pelnenia.visudck.core.graph.roi.IRoiInstance;
import fr.pelnenia.visudck.us.ibst.oper.roi.seg.ISegmentationViewContext;
import fr.pelnenia.visudck.us.ibst.oper.roi.seg.SegmentationOperator;
import fr.pelnenia.visudck.us.ibst.ui.EIbstTypeView;
import fr.pelnenia.visudck.us.ibst.ui.serv.contrib.factory.seg.SegmentationUIContext;
import fr.m2m.gekko.plugin.asap.gui.UiASAPPlugin;
import fr.m2m.gekko.plugin.asap.model.AsapParam;
import fr.m2m.gekko.plugin.asap.model.ObjectFactory;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.ListModel;
import javax.swing.SwingUtilities;

import org.bushe.swing.event.annotation.EventTopicSubscriber;

/**
 * Classe gerant le cycle de vie de la fenetre du plugin
 */
public class UiASAPPluginPr extends APresenter<UiASAPPlugin>{
	/**
	 * ROIs created by asapComputeAlgorithm; they stay owned here until closeAsapPopup deletes them
	 * and empties the list.
	 */
	private final List<IIbstRoiContext<? extends IRoiInstance>> roiList = new ArrayList<IIbstRoiContext<? extends IRoiInstance>>();
	/**
	 * Static slot that launchAsapSegmentationOperator writes and computeIndications reads right
	 * after, instead of a returned value.
	 */
	private  static Segmentation segmentationValue;
	/**
	 * Window obtained from the decision tree algorithm; kept so closeAsapPopup can dispose it and
	 * reset it to null.
	 */
	private  JFrame frame = null;
	/**
	 * Plain diagnostic text built alongside the HTML shown in the popup, readable afterwards
	 * through getDiagnosticResult.
	 */
	private  static String diagnosticResult;
	/**
	 * Depth shift subtracted from every indication's second coordinate; recomputed on each run by
	 * computeIndications.
	 */
	private  static float  offsetZ;
	private  static double rawAverageValue;
    private static List<Indication>  tabIndications;
    private static AsapParamNode asapParamNode;
    /**
     * One JAXB helper bound to AsapParam, shared by the load in setAsapParam and the save on
     * Analysis_End.
     */
    private static final JAXBFileHelper jaxbFileHelper = new JAXBFileHelper(new ObjectFactory(),null,new Class[]{AsapParam.class});
	public UiASAPPluginPr(IGlobalContext pGlobalContext, UiASAPPlugin pUiComponent) {
		super(pGlobalContext, pUiComponent);
	}

    @Override
	public void install(){
        super.install();
        // Binds the configure button and the result popup's OK button to the topics handled by
        // onAsapParametersPopup and onAtfmResultPopupOK.
        addAction("AsapParametersPopup",getComponent().getBtnConfigure());
        addAction("AtfmResultPopupOK",getComponent().getResultPopup().getBtnOK());
      

    }

    /**
     * Listener sur le bouton du menu permettant d'afficher la popup de configuration des parametres ASAP
     * @param title
     * @param args
     */
    @EventTopicSubscriber(topic="AsapParametersPopup")
    public void onAsapParametersPopup(final String title, final Object args) {
    	 // Any previous result window, popup and ROIs are removed before the parameters popup is
    	 // shown.
    	 closeAsapPopup();
    	 getFrameImpact().putPanel(this.getComponent().getUiAsapParametersPopup());
    	
    }
    /**
     * Listener permettant de lancer la tache de l'ASAP en invocation directe
     * @param title
     * @param args
     */
    @EventTopicSubscriber(topic="Analysis_Asap_Compute")
    public void onAsapComputeAlgorithm(final String title, final Object args) {
    	// Like the screenshot-cancel, overwrite-validate and report-end topics below, this only
    	// recomputes when a review plugin exists for the application type.
    	asapComputeAlgorithmFromOutside();   
	}
    
    
    @EventTopicSubscriber(topic="_ScreenshotPopup_Cancel")
    public void onScreenshotAnnuler(final String title, final Object args) {
      
    	asapComputeAlgorithmFromOutside();
     
}
    @EventTopicSubscriber(topic="_ScreenshotOverwritePopup_Validate")
    public void onScreenshotOverrideValider(final String title, final Object args) {
     
       asapComputeAlgorithmFromOutside();
        
    }
    @EventTopicSubscriber(topic="Analysis_Report")
    public void onRelecturerapport(final String title, final Object args) {
         // Opening the report only tears down the result; it is recomputed when
         // Analysis_Report_End arrives.
         closeAsapPopup();
       
    }
    @EventTopicSubscriber(topic="Analysis_Report_End")
    public void onRapportTerminer(final String title, final Object args) {
   
  asapComputeAlgorithmFromOutside();
        
    }
    
    /**
     * Evenement de capture d'ecran, pour fermer la popup de resultat d'ASAP
     * @param title
     * @param args
     */
    @EventTopicSubscriber(topic="_Screenshot")
    public void onScreenshot(final String title, final Object args) {
        // invokeLater queues the closing on the Swing event thread, so it runs after the current
        // event has been handled.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
            	closeAsapPopup();
            }
        });
    }
    
    /**
     * Ferme la popup de resultat d'ASAP
     */
    private void closeAsapPopup() {
    	// Called at the start of every run and by several topics, so it must cope with no window
    	// being open.
    	if (frame != null) {
    		   frame.dispose();
    		   frame =null;
    		  }
    	   // The ROIs are deleted even when a failed run set no frame, and forgotten once deleted.
    	   for(IIbstRoiContext<? extends IRoiInstance> roi : roiList){
    		   roi.delete();
    	   }
    	   roiList.clear();
    	   // The result popup is removed from the main frame whether or not it was shown.
    	   if(getComponent().getResultPopup() != null){
        	   getApplication().getFrame().removePanel(this.getComponent().getResultPopup());
           }
	}

    /**
     * Demarre le calcul ASAP si un plugin de relecture existe pour le type d'application courant
     */
    private void asapComputeAlgorithmFromOutside(){
    
    	// Looks up a review plugin from the type value of the current application family; a null
    	// plugin means nothing is computed.
    	ICapturePlugin gekkoPlugin =getApplication().getRelecturePlugin(DefaultContext.getGlobalContext().getImpactNode().getApplicationNode().getFamilleAppNode().getTypeNode().getValue());
    	if(gekkoPlugin != null){
    		this.asapComputeAlgorithm();   		 
    	 }
    	
    }

    
    /**
     * Listener sur le bouton de validation des parametres ASAP
     * @param title
     * @param args
     */
    @EventTopicSubscriber(topic="AsapParameterValidate")
    public void onAsapParameterValidate(final String title, final Object args) {
    	// Validation writes the edited values into the parameter node first, so the run started
    	// below reads the new parameters.
    	getUiPresenter(this.getComponent().getUiAsapParametersPopup(), UiAsapParametersPopupPr.class).validateAsapParameter();
    	getFrameImpact().removePanel(this.getComponent().getUiAsapParametersPopup());
    	this.asapComputeAlgorithm();
    }
    /**
     * Listener sur le bouton d'annulation des parametres ASAP
     * @param title
     * @param args
     */
    @EventTopicSubscriber(topic="AsapParameterCancel")
    public void onAsapParameterCancel(final String title, final Object args) {
    	// Cancelling still recomputes, with the parameters left as they were.
    	getFrameImpact().removePanel(this.getComponent().getUiAsapParametersPopup());
    	this.asapComputeAlgorithm();	
    }
    /**
     * Recupere le fichier de sauvegarde des parametres ASAP
     * @return
     */
    public static File getAsapParamFile(){
		// The same AsapParam.xml path, under the external repository folder, is used for loading
		// and for saving.
		final File rootFolder = new File(getAppProperties().getExternalRepositoryPath());
         return new File(rootFolder,"AsapParam.xml");	
    }

    /**
     * Lance l'ASAP segmentation operator en partant de la region d'interet
     * @param iRoiContext
     * @param average
     * @param resTemporelle
     * @param resSpatiale
     * @param temporisation
     * @throws Exception
     */
    private static void launchAsapSegmentationOperator(final IIbstRoiContext<? extends IRoiInstance> iRoiContext,final double average, double resTemporelle,   int resSpatiale,   double temporisation) throws Exception{         
        // The operator works on a single ROI; its view context then receives the threshold, both
        // resolutions and the temporisation before the result is read back from the ROI.
        final List<IIbstRoiContext<? extends IRoiInstance>> roiContexts = Arrays.asList(iRoiContext);
        final SegmentationOperator segOp = SegmentationOperator.build(roiContexts, new SegmentationUIContext((IIbstRoiContext) iRoiContext));
        final ISegmentationViewContext segmentationViewContext = segOp.getSegmentationContext();
        segmentationViewContext.getThresholdNode().setValue(average);
        segmentationViewContext.getTemporalResolutionNode().setValue(resTemporelle);
        segmentationViewContext.getSpatialResolutionNode().setValue(resSpatiale);
        segmentationViewContext.getTempoNode().setValue(temporisation);
        // Leaves the result in the static field, which computeIndications reads right after this
        // call.
        segmentationValue = OperatorSegmentationHelper.getSegmentationValue(iRoiContext);
     }
    
    /**
     * Demarre l'algorithme ASAP et expose ses resultats dans la popup
     */
    public void asapComputeAlgorithm(){
        // Closing first deletes the last run's ROIs, so roiList holds at most the ROI of the
        // current run.
        closeAsapPopup();
        try{
        final CaracteristiqueNominale caracteristiqueNominale =  new CaracteristiqueNominale();
        final IIbstRoiContext<? extends IRoiInstance> iRoiContext =createROI();
        roiList.add(iRoiContext);
        double average;
        // -1 marks "compute from the histogram", the default set by setAsapParam; for example a
        // stored 120 is used directly as the threshold.
        if (getAsapParamNode().getHistoAverageNode().getValue() == -1){
        	average = computeAverageValue(iRoiContext);
        }else{
        	average =getAsapParamNode().getHistoAverageNode().getValue().doubleValue();  
        }
        // Records the threshold actually used, whichever branch produced it.
        rawAverageValue = average;
        initializeCaracteristiqueNominale(caracteristiqueNominale);
        // The local list shadows the static field and is copied into it on the next line so
        // getTabIndication can expose it.
        final List<Indication> tabIndications = computeIndications(iRoiContext, average);
        UiASAPPluginPr.tabIndications = tabIndications;
        
        // Export runs before the decision tree, so the file is written even if the tree later
        // throws.
        exportSegmentationInfo(average, tabIndications);
        
        executeDecisionTree(caracteristiqueNominale, tabIndications);
        
        }
        catch(final Throwable t){
        	t.printStackTrace();
        	diagnosticResult = "<span style=\"color: red\"> ERREUR: Echec du traitement ! <br/> "+t.getMessage()  + "</span><br>";
        	this.getComponent().getResultPopup().getEditorPane().setContentType("text/html");
        	this.getComponent().getResultPopup().getEditorPane().setText(diagnosticResult);
        	// Cleared after display, so after a failed run getDiagnosticResult returns an empty
        	// string.
        	diagnosticResult = "";
        	getApplication().getFrame().putPanel(this.getComponent().getResultPopup(),false, false);
        	
        
        }
      }

	/**
	 * Exporte les infos de segmentation sous forme d'un fichier texte
	 * @param average
	 * @param tabIndications
	 */
	private static void exportSegmentationInfo(final double average, final List<Indication> tabIndications) {
		// The plugin folder of the inspection data file is created on demand before writing into
		// it.
		InspectionImpactDataFile inspectionImpactDataFile = (InspectionImpactDataFile) DefaultContext.getGlobalContext().getInspectionImpactDataFileNode().getValue();	
		  if (!inspectionImpactDataFile.getPluginFolder().exists()) {
			  inspectionImpactDataFile.getPluginFolder().mkdirs();
		   }
		  final File segmentation = new File(inspectionImpactDataFile.getPluginFolder(), "segmentationInfo.txt");
		// try-with-resources closes the writer and the file is overwritten on each run; an IO
		// error is only printed and does not stop the analysis.
		try (FileWriter fw = new FileWriter(segmentation)) {
		    fw.write("Histogram average ="+" "+average+System.lineSeparator());
            fw.write("Segmentation result:"+System.lineSeparator());
            fw.write("x1"+";"+"y1"+";"+ "x2" +";"+ "y2"+System.lineSeparator());
		    // One semicolon line per indication, for example points (1.0,2.0) and (3.0,4.0) give
		    // "1.0;2.0;3.0;4.0".
		    for(final Indication indication:tabIndications){	
	           fw.write(indication.getP1().getX()+";"+indication.getP1().getY()+";"+indication.getP2().getX()+";"+ indication.getP2().getY()+System.lineSeparator());
		    	
		    	}
            fw.write(System.lineSeparator());
            // The same end points are written a second time as Java statements that rebuild the
            // list with tabIndication.add(new Indication(...)).
            for(final Indication indication:tabIndications){	
		           fw.write("tabIndication.add(new Indication("+indication.getP1().getX()+","+indication.getP1().getY()+","+indication.getP2().getX()+","+ indication.getP2().getY()+"));"+System.lineSeparator());			    	
			    	}
		  }catch (IOException e) {	 
			e.printStackTrace();
		}
	}
	/**
	 * Charge les parametres ASAP depuis le fichier
	 */
	private static void setAsapParam(){	
		AsapParam asapparam =null;
		File asapParamFile = getAsapParamFile();
		// The file is read only when present; a load error is printed and leaves the value null,
		// so the defaults below apply.
		if(asapParamFile.exists()){
       try {asapparam	=	jaxbFileHelper.load(AsapParam.class, getAsapParamFile(),true);
       } catch(final Throwable t){     			
    	   t.printStackTrace();
    	}
	 }
     // Defaults apply whenever no parameters could be loaded; the -1 histogram average makes each
     // run compute the threshold from the ROI.
     if(asapparam == null )	{asapparam = new AsapParam();					  
    	 asapparam.setSegmentationSpatialResolution(2);
    	 asapparam.setSegmentationTemporalResolution(0.1);
    	 asapparam.setSegmentationTemporisation(0.09);
    	 asapparam.setTreeMinimumCoreDiameter(5.0);
    	 asapparam.setTreeXEpsilon(1.0);
    	 asapparam.setTreeZEpsilon(0.25);
    	 asapparam.setTreeDeadZone(0.4);
    	 asapparam.setTreeZoneDimensionZTolerance(0.1);
    	 asapparam.setHistoAverage(-1);	 
      }
     // Replaces the node's value, which all parameter reads in this class go through.
     getAsapParamNode().setValue(asapparam);
	 }
	/**
	 * Cree la region d'interet sur la gate de visualisation competente
	 * @return
	 */
	private IIbstRoiContext<? extends IRoiInstance> createROI() {
		IIbstRoiContext<? extends IRoiInstance> iRoiContext = null;
		final ListPropertyNode<Rafale> listRafaleNode =DefaultContext.getGlobalContext().getImpactNode().getCalibrationNode().getRafalesNode().getListRafaleNode();
		 // More than one rafale aborts the run with an exception that asapComputeAlgorithm turns
		 // into the error popup.
		 if(listRafaleNode.size() > 1){
			 throw new RuntimeException();
		 }
		 final int idRafale =DefaultContext.getGlobalContext().getCurrentRafaleIndexProperty().getValue();
		  
		final int idGate=29;
		
		final IIbstViewContext viewContext =  RelectureViewProvider.getSingleton().getUtilities().getViewContext(idRafale, idGate);
		final EIbstTypeView eIbstTypeView =  EIbstTypeView.TirTpsVraiScanAllF;
		final RafaleNode rafaleNode = (RafaleNode)DefaultContext.getGlobalContext().getImpactNode().getCalibrationNode().getRafalesNode().getListRafaleNode().getNodeAt( Rafale.class, idRafale);
		final ATFMNode atfmNode = rafaleNode.getCalibrationTirsNode().getCalibrationBalayageNode().getBalayageNode().getATFMNode();

		final double zoneInspectionHeight = atfmNode.getValue().getZoneInspectionHeight();
		final double zoneInspectionWidth =  atfmNode.getValue().getZoneInspectionWidth();
		final double zoneInspectionDepth =  atfmNode.getValue().getZoneInspectionDepth();
		final double zoneInspectionXOffset =  atfmNode.getValue().getZoneInspectionXOffset();
         
	 try {
		 // The rectangle is centred on the zone's X offset and depth and widened by 1 on each
		 // side; for example offset 10 and width 20 give X from -1 to 21, and depth 5 and height 4
		 // give 2 to 8.
		 iRoiContext =RoiHelperApi.getRectangleRoi(viewContext, eIbstTypeView,  zoneInspectionXOffset -zoneInspectionWidth/2.0-1.0 , zoneInspectionXOffset + zoneInspectionWidth/2.0+1.0, zoneInspectionDepth -zoneInspectionHeight/2.0-1.0, zoneInspectionDepth+ zoneInspectionHeight/2.0+1.0, 0);
	 } catch (Exception e) {
	    throw new RuntimeException();
	 }
	return iRoiContext;

	}
	
	/**
	 * Calcule la valeur moyenne de l'histogramme au niveau de la ROI
	 * @param iRoiContext
	 * @return
	 */
	private double computeAverageValue(final IIbstRoiContext<? extends IRoiInstance> iRoiContext){
		
		double average = Double.NaN;
		double [] characteristicTab=null;
		try {
			// The histogram operator must run on the ROI before getHistogramValue can read its
			// results.
			OperatorHistogramHelper.launchHistogramOperator(iRoiContext);
		} catch (Exception e) {
			throw new RuntimeException();
		}
		Histo1DResults histo1DResults;
		try {
			histo1DResults = OperatorHistogramHelper.getHistogramValue(iRoiContext);
		} catch (Exception e) {
			throw new RuntimeException();
		}
		// Null results leave characteristicTab null, which ends in the same exception as null
		// characteristics below.
		if(histo1DResults != null){
		try {
			 characteristicTab = histo1DResults.getCharacteristics();
		} catch (InterruptedException e) {
			throw new RuntimeException();	
		}	
		}
	    if(characteristicTab != null){
		// Index 2 of the characteristics array is the value used as the average, so the array must
		// have at least three entries.
		average = characteristicTab[2];
	    }else{ 
	    	throw new RuntimeException();
	    }	
		return average;			
}
	/**
	 * Lance l'operation pour le calcul des indications
	 * @param iRoiContext
	 * @param average
	 * @return
	 */
	private  List<Indication> computeIndications(final IIbstRoiContext<? extends IRoiInstance> iRoiContext , final double average){
		final List<Indication> tabIndications =  new ArrayList<Indication>();
		try {
			// Reads all three segmentation settings from the node value, so parameters must have
			// been loaded through loadParam first.
			launchAsapSegmentationOperator(iRoiContext, average, getAsapParamNode().getValue().getSegmentationTemporalResolution(),  getAsapParamNode().getValue().getSegmentationSpatialResolution(),  getAsapParamNode().getValue().getSegmentationTemporisation());
		}catch (Exception e) {
			throw new RuntimeException();
		}
		// segmentationValue was set by the launch just above; its 2D segments are the source of
		// the indications.
		final List<SegSegments> segList =segmentationValue.getSeg2d().getSegmentsList();
		final int idRafale =DefaultContext.getGlobalContext().getCurrentRafaleIndexProperty().getValue();   
		final int idGate=29;
       final IIbstViewContext viewContext =  RelectureViewProvider.getSingleton().getUtilities().getViewContext(idRafale, idGate);
       final PieceParametrique piece = getGlobalContext().getImpactNode().getPrepVerifNode().getPieceNode().getPieceParametriqueNode().getValue();
       final Transducer transducer = (Transducer)getGlobalContext().getCurrentTransducerNode().getValue();	
       final Codeur codeur = getGlobalContext().getImpactNode().getPrepVerifNode().getCodeurNode().getValue();
       final Motion motion =getGlobalContext().getImpactNode().getReglageNode().getMotionNode().getValue();
       final TransducerPositionning transducerPositionning = ImpactTools.findTransducerPositionning(getFacade().getImpactNode().getValue().getCalibration(), transducer);
       final TransducerReference transducerReference = ImpactReferenceTools.findTransducerReference(motion, transducer);
       final List<Transducer> transducers = getGlobalContext().getImpactNode().getPrepVerifNode().getTransducersNode().getListTransducerNode().getValue();        
       // The transducer origin frame is built from part, coder, motion references, trajectory and
       // inspection face plus two view cursor quantities; its inverse maps measured positions into
       // it below.
       final Repere3D repere =  ImpactReferenceTools.computeTransducerOriginReference(piece, codeur, motion.getReferences().getSpecimenReference(), motion.getReferences().getGroupReference(), motion.getTrajectory(),transducerReference, transducers, transducerPositionning.getInspectionFace(), ((double)viewContext.getQteCurseur(7).getValue()), ((double)viewContext.getQteCurseur(6).getValue()), 0);
       SabotPlat sabot = (SabotPlat)transducer.getSabot().getGeometrieSabot();
       final double hauteurSabot = sabot.getHauteur();
       // Specimen speed for the LL mode of the part material, used to turn the maximum shot time
       // into a depth.
       final double speed =  FTPTools.getSpecimenSpeed(piece.getMateriau(), EnumFTPMode.LL);
       final IIBSTApplication app =  RelectureViewProvider.getSingleton().getUtilities().getControl(0).getApplication(30);
      try {
    	   // Increment and scan indices come from view cursors 0 and 1, while sequence and shot
    	   // are the middle ones; integer division maps 5 sequences to index 2.
    	   int incrementIndex = (int) viewContext.getCurseurs()[0].getValue();
    	   int balayageIndex = (int) viewContext.getCurseurs()[1].getValue();
    	   int sequenceIndex= viewContext.getSourceNode().getInstance().getNbSequence()/2;
    	   int tirIndex = viewContext.getSourceNode().getInstance().getNbTir()/2;
    	   // offsetZ is speed times maximum shot time minus shoe height; for example speed 2, time
    	   // 10 and height 3 give 17.
    	   offsetZ = ((float)(speed * app.getTpsMaxTir(incrementIndex, balayageIndex, sequenceIndex, tirIndex)  - hauteurSabot));
    } catch (InterruptedException e) {
    	  throw new RuntimeException(e);
    	 }
    	 
           // Only the first and last measured points of each segment are used; for example a
           // transformed depth of 20 with offsetZ 17 gives y = 3.
           for (final SegSegments segments :segList){	
        	   int min = 0;
        	   int max = segments.getSegPointMesuresList().size()-1;	
      	   final Point3D position1 = segments.getSegPointMesuresList().get(min).getSegMesures().getPosition();
         Point3D point1 = position1.transform(Transformation3D.repereInv(repere));
         double x1 = point1.getX();
         double y1 = point1.getZ() -offsetZ;
         final Point3D position2 = segments.getSegPointMesuresList().get(max).getSegMesures().getPosition();
         Point3D point2 = position2.transform(Transformation3D.repereInv(repere));
         double  x2 = point2.getX();
         double y2 = point2.getZ()-offsetZ;      
         tabIndications.add(new Indication(x1, y1, x2, y2));
      }
        
          return tabIndications;
			
	}
	/**
	 * Initialise les donnees de la caracteristique nominale
	 * @param caracteristiqueNominale
	 */
    private void initializeCaracteristiqueNominale(final CaracteristiqueNominale caracteristiqueNominale)
    {
     	// Adds one Tole per layer, in layer order, with that layer's thickness.
     	final ListModel  <Layer> layers = UiMultiLayerPr.getMultiLayerNode().getLayersNode().getListModel();
        for(int i=0;i< layers.getSize(); i++){ 
      	   caracteristiqueNominale.addTole( new Tole(layers.getElementAt(i).getLayerThickness()));
         }
        // The tree tolerances are copied from the parameter node, so values edited in the
        // parameters popup reach the algorithm.
        caracteristiqueNominale.setDiametreNoyauMinimum(getAsapParamNode().getTreeMinimumCoreDiameterNode().getValue());
        caracteristiqueNominale.setEpsilonX(getAsapParamNode().getTreeXEpsilonNode().getValue());
        caracteristiqueNominale.setEpsilonZ(getAsapParamNode().getTreeZEpsilonNode().getValue());
        caracteristiqueNominale.setZoneMorte(getAsapParamNode().getTreeDeadZoneNode().getValue());
        caracteristiqueNominale.setTolZoneZ(getAsapParamNode().getTreeZoneDimensionZToleranceNode().getValue());     
    }
    
    /**
     * Execute l'arbre decisionnel de l'ASAP et expose les resultats dans la popup
     * @param caracteristiqueNominale
     * @param tabIndications
     */
  private void executeDecisionTree(final CaracteristiqueNominale caracteristiqueNominale,  final List<Indication> tabIndications){
           
         // rotation_segments is called on the same list before the list is handed to the
         // algorithm.
         ASAP_2_Plaques.rotation_segments(tabIndications);
      	final ASAP_2_Plaques algo = new ASAP_2_Plaques(caracteristiqueNominale,tabIndications);
      	  // The frame is kept so that the next closeAsapPopup can dispose it.
      	  frame =algo.getFrame();
      	  final StringBuilder sb = new StringBuilder();	
      	  UiASAPPluginPr.diagnosticResult ="";
          // Registered before evaluation so messages emitted while it runs are captured; null
          // values and keys other than MESSAGE and ERROR are ignored.
          algo.addprogressListener(new ProgressListener() {
          public void handleProgressEvent(final ProgressListener.ProgressEvent event) {
              if (event.value == null) {
                  return;
              }
              final String KEY = event.KEY;
              String msg = event.value.toString();
              // Angle brackets are escaped so message text shows literally in the HTML pane
              // instead of being parsed as tags.
              msg = msg.replaceAll("<", "&lt;").replaceAll(">", "&gt;");
              if (KEY.equals("MESSAGE")) {
          
              if (event.value != null) {
                  sb.append(msg);
                  UiASAPPluginPr.diagnosticResult = UiASAPPluginPr.diagnosticResult +msg +"<br />";
                  sb.append("<br>");
              }
          } else if (KEY.equals("ERROR")) {
              sb.append("<span style=\"color: red\">");
              sb.append(msg);
              UiASAPPluginPr.diagnosticResult =  UiASAPPluginPr.diagnosticResult+ msg +"<br />";
              sb.append("</span><br>");
          }
        }
     });
          // The status and, for PSR_bon, the core diameter are appended after the messages
          // collected by the listener.
          final Diagnostic diag = algo.evalEtapASAP_2Toles();
          final Diagnostic.ASAP_Status status = diag.getStatus();
          sb.append("<b>Diagnostic : ");
          UiASAPPluginPr.diagnosticResult =   UiASAPPluginPr.diagnosticResult+"Diagnostic : ";
          sb.append(status);
          UiASAPPluginPr.diagnosticResult =   UiASAPPluginPr.diagnosticResult+status +"<br />";

         if (status == Diagnostic.ASAP_Status.PSR_bon) {
        	 
             // One decimal is kept, for example 5.26 becomes 5.3; String.format uses the default
             // locale for the decimal separator.
             sb.append(String.format(" diametre du noyau = %.1fmm", diag.getDiametreNoyauReal()));
             UiASAPPluginPr.diagnosticResult =  UiASAPPluginPr.diagnosticResult+String.format(" diametre du noyau = %.1fmm", diag.getDiametreNoyauReal());    
         }
         sb.append("</b><br>");
         // The HTML content type must be set before setText so the tags are rendered.
         getComponent().getResultPopup().getEditorPane().setContentType("text/html");
         getComponent().getResultPopup().getEditorPane().setText(sb.toString());
         getApplication().getFrame().putPanel(this.getComponent().getResultPopup(),false, false);
     }
    
    /**
     * @return le diagnostic de l'ASAP
     */
    public static String getDiagnosticResult(){
    	return diagnosticResult;
    	
    }
    /**
     * Threshold of the last run, either the configured value or the histogram value.
     */
    public static double getRawAverageValue(){
    	return rawAverageValue;
    	
    }
    /**
     * @return les indications de segmentation de l'ASAP
     */
    public static List<Indication> getTabIndication(){
    	return tabIndications;   	
    }
    /**
     * @return l'offset en Y pour le trace des indications de segmentation de l'ASAP
     */
    public static float getOffsetZ(){
    	// Value computed by the last successful computeIndications, used to shift the plotted
    	// indications.
    	return offsetZ;    	
    }
    
    /**
     * Declencheur pour la fermmeture de la popup de l'ASAP et la sauvegarde des parametres ASAP
     */
    @EventTopicSubscriber(topic="Analysis_End")
    public void onAcquisitionImageurTerminer(final String title, final Object args) {
   	 // Closes the result, then saves the parameters; the file is created if missing and a save
   	 // failure is rethrown wrapped in a RuntimeException.
   	 closeAsapPopup();

   	 // Nothing is saved when the node was never created or holds no value.
   	 if (asapParamNode != null && asapParamNode.getValue() != null) {
            final File asapParamFile = getAsapParamFile();
            try {
                if (!asapParamFile.exists()) {
                    asapParamFile.createNewFile();
                }
                jaxbFileHelper.save(asapParamNode.getValue(), AsapParam.class, asapParamFile);
            }
            catch(Throwable e) {
                throw new RuntimeException(e);
            }
        }
   }
    
    /**
     * Declencheur du bouton "OK" de la popup de resultat de l'ASAP
     * @param title
     * @param args
     */
    @EventTopicSubscriber(topic="AtfmResultPopupOK")
    public void onAtfmResultPopupOK(final String title, final Object args){
    	 // Only hides the popup; the frame and ROIs stay until the next closeAsapPopup.
    	 getApplication().getFrame().removePanel(this.getComponent().getResultPopup());
    }
    @Override
	protected void validateModel() {	
	}
    @Override
    protected void preInitModel() {
    }
    
	/**
	 * Loads the parameters into the shared node, then hides the second scans tab when there is
	 * more than one tab.
	 */
	public static void loadParam(){
		setAsapParam();

        final SimpleTabbedCardPanel tabCard = getApplication().getFrame().getUiImpact().getUiAcquisition().getUiRelecture().getTabbedCardPanelScans();
        if (tabCard.getTabCount()>1) {
            tabCard.setTabVisible(1,false);
        }
	}     
	/**
	 * The flag makes apply and undo run at most once each in turn, so the saved summary states are
	 * not overwritten.
	 */
	private static boolean staticASAPConstraintApplied = false;
	private static boolean btnCoderSummary_enabled;
	private static boolean btnLayoutsSummary_enabled;
	/**
	 * Unlocks play, stop and reset and restores both summaries to the states captured by
	 * applyStaticASAPConstraints; it does nothing unless apply ran first.
	 */
	public static void undoStaticASAPConstraints() {
        if (staticASAPConstraintApplied) {
            getApplication().getFrame().getUiAcquisition().getUiAcquisitionDepart().getBtnPlay().unlockEnabled();
            getApplication().getFrame().getUiAcquisition().getUiAcquisitionDepart().getBtnStop().unlockEnabled();
            getApplication().getFrame().getUiAcquisition().getUiAcquisitionDepart().getUiScannerPositionIndicator().getBtnReset().unlockEnabled();

            getApplication().getFrame().getUiPrepVerif().getUiResumePrepVerif().getResumePanelCodeur().setSummaryEnabled(btnCoderSummary_enabled);
            getApplication().getFrame().getUiReglage().getUiResumeReglage().getResumeLayouts().setSummaryEnabled(btnLayoutsSummary_enabled);
            staticASAPConstraintApplied = false;
        }
    }
	/**
	 * The summaries' current enabled states are recorded before being disabled, so a later undo
	 * can put them back.
	 */
	public static void applyStaticASAPConstraints() {
        if (!staticASAPConstraintApplied) {
			getApplication().getFrame().getUiAcquisition().getUiAcquisitionDepart().getBtnPlay().lockEnabled(false);
			getApplication().getFrame().getUiAcquisition().getUiAcquisitionDepart().getBtnStop().lockEnabled(false);
			getApplication().getFrame().getUiAcquisition().getUiAcquisitionDepart().getUiScannerPositionIndicator().getBtnReset().lockEnabled(false);

			btnCoderSummary_enabled = getApplication().getFrame().getUiPrepVerif().getUiResumePrepVerif().getResumePanelCodeur().isSummaryEnabled();
			getApplication().getFrame().getUiPrepVerif().getUiResumePrepVerif().getResumePanelCodeur().setSummaryEnabled(false);

			btnLayoutsSummary_enabled = getApplication().getFrame().getUiReglage().getUiResumeReglage().getResumeLayouts().isSummaryEnabled();
			getApplication().getFrame().getUiReglage().getUiResumeReglage().getResumeLayouts().setSummaryEnabled(false);
			staticASAPConstraintApplied = true;
		}
	}
    
	/**
	 * Created on first access and shared by every caller; setAsapParam replaces its value rather
	 * than the node itself.
	 */
	public static AsapParamNode getAsapParamNode() {
		if (asapParamNode == null) {
			asapParamNode  = (AsapParamNode)NodeFactory.getInstance().createPropertyNode(null, null, AsapParam.class);
		}
		return asapParamNode;
	}
}
